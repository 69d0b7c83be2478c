/*
 * Immutable pair of template fields, first and second. It turns into JSON through the
 * pairStylePayloadSerializer entry, distinct from the entries the other pair-shaped payloads use,
 * and passes along the shared environment.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class PairStylePayload implements JsonSerializable, JsonTemplate {

    public final TemplateField first;
    public final TemplateField second;

    public PairStylePayload(TemplateField first, TemplateField second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((PairStylePayloadSerializer) Components.serializers.pairStylePayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
