/*
 * Holds four template fields fixed at construction, Start, End, Stop and Radius, and turns into
 * JSON through the registered gradient serializer.
 */
package app.view;

import factory.ExpressionFactory;
import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class GradientPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField Start;

    public final TemplateField End;

    public final TemplateField Stop;

    public final TemplateField Radius;

    // Default constants are built for their side effects only; the results are not kept.
    static {
        // One Double 0.5 is passed to two constant calls, followed by the FARTHEST_CORNER mode;
        // all of these run once, when the class is initialized.
        Double half = 0.5;
        ExpressionFactory.constant(half);
        ExpressionFactory.constant(half);
        ExpressionFactory.constant(RadiusMode.FARTHEST_CORNER);
    }

    public GradientPayload(TemplateField start, TemplateField end, TemplateField stop, TemplateField radius) {
        // The capitalized fields are assigned from the lowercase parameters in the same order.
        Start = start;
        End = end;
        Stop = stop;
        Radius = radius;
    }

    @Override
    public final JSONObject toJson() {
        return ((GradientPayloadSerializer) Components.serializers.gradientPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
