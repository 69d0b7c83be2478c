/*
 * Pairs two expressions fixed at construction with a mutable index; toJson delegates to the
 * registered dual serializer, passing the shared environment.
 */
package app.view;

import expression.Expression;
import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class DualPayload implements JsonSerializable {

    public final Expression first;

    public final Expression second;

    /**
     * Starts null, because no constructor assigns it.
     */
    public Integer index;

    public DualPayload(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((DualPayloadSerializer) Components.serializers.dualPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
