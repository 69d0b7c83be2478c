/*
 * Wraps a ResultValue fixed at construction together with a mutable code, and turns into JSON
 * through the registered result serializer.
 */
package app.view;

import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class ResultPayload implements JsonSerializable {

    public final ResultValue result;

    /**
     * Starts null until it is assigned.
     */
    public Integer code;

    public ResultPayload(ResultValue result) {
        this.result = result;
    }

    @Override
    public final JSONObject toJson() {
        return ((ResultPayloadSerializer) Components.serializers.resultPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
