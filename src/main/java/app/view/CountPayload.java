/*
 * Wraps a source expression together with a mutable count, and turns into JSON through the
 * registered count serializer.
 */
package app.view;

import expression.Expression;
import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class CountPayload implements JsonSerializable {

    public final Expression source;

    /**
     * The constructor does not set this, so it starts null.
     */
    public Integer count;

    public CountPayload(Expression source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        return ((CountPayloadSerializer) Components.serializers.countPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
