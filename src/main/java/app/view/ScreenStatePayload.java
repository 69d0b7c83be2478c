/*
 * Holds one owner template field, fixed at construction, with the same shape as
 * ScreenEventPayload. It serializes instead through the separate screen-state serializer entry.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class ScreenStatePayload implements JsonSerializable, JsonTemplate {

    public final TemplateField owner;

    public ScreenStatePayload(TemplateField owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject toJson() {
        return ((ScreenStatePayloadSerializer) Components.serializers.screenStatePayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
