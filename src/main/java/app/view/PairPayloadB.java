/*
 * Immutable pair of template fields, first and second. It serializes through its own registered
 * serializer entry, separate from the one PairPayload uses, although both hold the same field
 * types.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class PairPayloadB implements JsonSerializable, JsonTemplate {

    public final TemplateField first;

    public final TemplateField second;

    public PairPayloadB(TemplateField first, TemplateField second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject toJson() {
        return ((PairPayloadBSerializer) Components.serializers.pairPayloadBSerializer.getValue()).serialize(Components.environment, this);
    }
}
