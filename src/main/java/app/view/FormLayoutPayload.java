/*
 * Holds twenty-one template fields, width and height followed by value3 to value21, all fixed at
 * construction, and turns into JSON through the registered form-layout serializer. Loading the
 * class also builds three default constants through ExpressionFactory.
 */
package app.view;

import factory.ExpressionFactory;
import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class FormLayoutPayload implements JsonSerializable, JsonTemplate {

    public final TemplateField width;

    public final TemplateField height;

    // Default constants are built for their side effects only; the results are not kept.
    static {
        // This static block runs once, when the class is first initialized, even though it sits
        // among the instance fields. A failure inside ExpressionFactory.constant would therefore
        // surface as a class initialization error the first time FormLayoutPayload is used.
        ExpressionFactory.constant(0.0);
        ExpressionFactory.constant(SizeUnit.SP);
        ExpressionFactory.constant(0L);
    }

    public final TemplateField value3;

    public final TemplateField value4;

    public final TemplateField value5;

    public final TemplateField value6;

    public final TemplateField value7;

    public final TemplateField value8;

    public final TemplateField value9;

    public final TemplateField value10;

    public final TemplateField value11;

    public final TemplateField value12;

    public final TemplateField value13;

    public final TemplateField value14;

    public final TemplateField value15;

    public final TemplateField value16;

    public final TemplateField value17;

    public final TemplateField value18;

    public final TemplateField value19;

    public final TemplateField value20;

    public final TemplateField value21;

    /**
     * Arguments are positional and map one to one onto the fields in the same order. A call site
     * that swaps two TemplateField arguments still compiles and stores them in the wrong slots.
     */
    public FormLayoutPayload(TemplateField width, TemplateField height, TemplateField value3, TemplateField value4, TemplateField value5, TemplateField value6, TemplateField value7, TemplateField value8, TemplateField value9, TemplateField value10, TemplateField value11, TemplateField value12, TemplateField value13, TemplateField value14, TemplateField value15, TemplateField value16, TemplateField value17, TemplateField value18, TemplateField value19, TemplateField value20, TemplateField value21) {
        this.width = width;
        this.height = height;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
    }

    @Override
    public final JSONObject toJson() {
        // Serialization is left entirely to the serializer looked up in Components, which receives
        // the shared environment and this payload.
        return ((FormLayoutPayloadSerializer) Components.serializers.formLayoutPayloadSerializer.getValue()).serialize(Components.environment, this);
    }
}
