/*
 * Wraps a source expression with a mutable precision, and turns into JSON through the registered
 * number serializer.
 */
package app.view;

import expression.Expression;
import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class NumberPayload implements JsonSerializable {

    public final Expression source;

    /**
     * Starts null; ViewDefaults builds one of these with a null source as well.
     */
    public Integer precision;

    public NumberPayload(Expression source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        return ((NumberPayloadSerializer) Components.serializers.numberPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
