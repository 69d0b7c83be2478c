/*
 * Holds five template fields, left, top, right, bottom and alpha, fixed at construction, and turns
 * into JSON through the registered rect serializer.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class RectPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField left;

    public final TemplateField top;

    public final TemplateField right;

    public final TemplateField bottom;

    public final TemplateField alpha;

    /**
     * The parameters are positional and all share one type. Passing top before left, for example,
     * still compiles and stores each value in the wrong edge.
     */
    public RectPayload(TemplateField left, TemplateField top, TemplateField right, TemplateField bottom, TemplateField alpha) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.alpha = alpha;
    }

    @Override
    public final JSONObject toJson() {
        return ((RectPayloadSerializer) Components.serializers.rectPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
