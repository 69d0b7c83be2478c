/*
 * Abstract base whose subclasses share one mutable size, null until set. Because toJson is final,
 * every subclass serializes through the single sized-payload serializer.
 */
package app.view;

import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public abstract class SizedPayload implements JsonSerializable {

    public Integer size;

    @Override
    public final JSONObject toJson() {
        return ((SizedPayloadSerializer) Components.serializers.sizedPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
