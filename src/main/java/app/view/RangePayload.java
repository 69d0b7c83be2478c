/*
 * Immutable start and end template fields that turn into JSON through the registered range
 * serializer. The serializer is handed the shared environment and this payload on each call.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class RangePayload implements JsonSerializable, JsonTemplate {

    public final TemplateField start;

    public final TemplateField end;

    public RangePayload(TemplateField start, TemplateField end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final JSONObject toJson() {
        return ((RangePayloadSerializer) Components.serializers.rangePayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
