/*
 * Holds three lists and a count expression, all fixed at construction, plus a mutable item count;
 * toJson hands the whole payload to the registered collection serializer.
 */
package app.view;

import java.util.List;

import expression.Expression;
import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class CollectionPayload implements JsonSerializable {

    public final List source;

    public final List condition;

    public final List stub;

    public final Expression count;

    /**
     * No constructor sets this, so it stays null until other code assigns it.
     */
    public Integer itemCount;

    public CollectionPayload(List source, List condition, List stub, Expression count) {
        this.source = source;
        this.condition = condition;
        this.stub = stub;
        this.count = count;
    }

    @Override
    public final JSONObject toJson() {
        return ((CollectionPayloadSerializer) Components.serializers.collectionPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
