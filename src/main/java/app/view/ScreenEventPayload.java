/*
 * Holds one owner template field, fixed at construction. It turns into JSON through the registered
 * screen-event serializer, which is given the shared environment and this payload.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class ScreenEventPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField owner;

    public ScreenEventPayload(TemplateField owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject toJson() {
        return ((ScreenEventPayloadSerializer) Components.serializers.screenEventPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
