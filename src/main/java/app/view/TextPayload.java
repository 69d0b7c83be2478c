/*
 * Pairs a string and a TextStyle, both fixed at construction, with a mutable line count, and turns
 * into JSON through the registered text serializer.
 */
package app.view;

import json.JsonSerializable;
import org.json.JSONObject;
import registry.Components;

public final class TextPayload implements JsonSerializable {

    public final String text;

    public final TextStyle style;

    /**
     * Null until it is assigned elsewhere.
     */
    public Integer lineCount;

    public TextPayload(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public final JSONObject toJson() {
        return ((TextPayloadSerializer) Components.serializers.textPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
