/*
 * Wraps a list fixed at construction with two mutable cached integers, and turns into JSON through
 * the registered list serializer.
 */
package app.view;

import java.util.List;

import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class ListPayload implements JsonSerializable {

    /**
     * Both cached fields start null, since no constructor sets them.
     */
    public Integer cachedValue;

    public Integer cachedListValue;

    public final List items;

    public ListPayload(List items) {
        this.items = items;
    }

    @Override
    public final JSONObject toJson() {
        return ((ListPayloadSerializer) Components.serializers.listPayloadSerializer.getValue()).serialize(Components.environment, this);
    }

}
