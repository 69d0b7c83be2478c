/*
 * Immutable pair of template fields, minimum and maximum, that turns itself into JSON through the
 * registered bounds serializer.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class BoundsPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField minimum;

    public final TemplateField maximum;

    public BoundsPayload(TemplateField minimum, TemplateField maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public final JSONObject toJson() {
        // All serialization is done by the serializer fetched from Components, which receives the
        // shared environment and this object.
        return ((BoundsPayloadSerializer) Components.serializers.boundsPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
