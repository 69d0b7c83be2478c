/*
 * Carries no fields; its JSON form comes entirely from the registered empty-payload serializer,
 * which is given the shared environment.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;

public final class EmptyPayload implements JsonSerializable, JsonTemplate {

    @Override
    public final JSONObject toJson() {
        return ((EmptyPayloadSerializer) Components.serializers.emptyPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
