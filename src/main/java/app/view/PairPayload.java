/*
 * Immutable pair of template fields, first and second, serialized to JSON by the registered pair
 * serializer with the shared environment.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class PairPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField first;

    public final TemplateField second;

    public PairPayload(TemplateField first, TemplateField second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        // Each call looks the serializer up again from Components; nothing is cached on the
        // payload.
        return ((PairPayloadSerializer) Components.serializers.pairPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
