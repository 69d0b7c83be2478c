/*
 * Holds sixty-six positional template fields, value1 to value66, fixed at construction, and turns
 * into JSON through the registered style serializer, which receives the shared environment and
 * this payload. Loading the class builds an Animation and a run of default constants through
 * ExpressionFactory. The Animation arguments and the following 1.0 constant match what
 * ViewDefaults stores as DEFAULT_DURATION and DEFAULT_SCALE; the remaining constants cover size,
 * weight, flags, line style, alignments, an integer and visibility.
 */
package app.view;

import factory.ExpressionFactory;
import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;
import template.TemplateField;

public final class StylePayload implements JsonSerializable, JsonTemplate {

    /**
     * value1 through value66 are bare positional slots that the constructor takes in this same
     * order. Inserting or removing a field shifts every later argument at each call site, and a
     * swapped pair of TemplateField arguments still compiles.
     */
    public final TemplateField value1;

    public final TemplateField value2;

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

    public final TemplateField value22;

    public final TemplateField value23;

    public final TemplateField value24;

    public final TemplateField value25;

    public final TemplateField value26;

    public final TemplateField value27;

    public final TemplateField value28;

    public final TemplateField value29;

    public final TemplateField value30;

    public final TemplateField value31;

    public final TemplateField value32;

    public final TemplateField value33;

    public final TemplateField value34;

    public final TemplateField value35;

    public final TemplateField value36;

    public final TemplateField value37;

    public final TemplateField value38;

    public final TemplateField value39;

    public final TemplateField value40;

    public final TemplateField value41;

    public final TemplateField value42;

    public final TemplateField value43;

    public final TemplateField value44;

    public final TemplateField value45;

    public final TemplateField value46;

    public final TemplateField value47;

    public final TemplateField value48;

    public final TemplateField value49;

    public final TemplateField value50;

    public final TemplateField value51;

    public final TemplateField value52;

    public final TemplateField value53;

    public final TemplateField value54;

    public final TemplateField value55;

    public final TemplateField value56;

    public final TemplateField value57;

    public final TemplateField value58;

    public final TemplateField value59;

    public final TemplateField value60;

    public final TemplateField value61;

    public final TemplateField value62;

    public final TemplateField value63;

    public final TemplateField value64;

    public final TemplateField value65;

    public final TemplateField value66;

    /**
     * Sixty-six arguments of one type are assigned one to one in order. Nothing here checks for
     * null, so a null slot is stored as is and only matters to whatever reads it later.
     */
    public StylePayload(TemplateField value1, TemplateField value2, TemplateField value3, TemplateField value4, TemplateField value5, TemplateField value6, TemplateField value7, TemplateField value8, TemplateField value9, TemplateField value10, TemplateField value11, TemplateField value12, TemplateField value13, TemplateField value14, TemplateField value15, TemplateField value16, TemplateField value17, TemplateField value18, TemplateField value19, TemplateField value20, TemplateField value21, TemplateField value22, TemplateField value23, TemplateField value24, TemplateField value25, TemplateField value26, TemplateField value27, TemplateField value28, TemplateField value29, TemplateField value30, TemplateField value31, TemplateField value32, TemplateField value33, TemplateField value34, TemplateField value35, TemplateField value36, TemplateField value37, TemplateField value38, TemplateField value39, TemplateField value40, TemplateField value41, TemplateField value42, TemplateField value43, TemplateField value44, TemplateField value45, TemplateField value46, TemplateField value47, TemplateField value48, TemplateField value49, TemplateField value50, TemplateField value51, TemplateField value52, TemplateField value53, TemplateField value54, TemplateField value55, TemplateField value56, TemplateField value57, TemplateField value58, TemplateField value59, TemplateField value60, TemplateField value61, TemplateField value62, TemplateField value63, TemplateField value64, TemplateField value65, TemplateField value66) {
        this.value1 = value1;
        this.value2 = value2;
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
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
        this.value25 = value25;
        this.value26 = value26;
        this.value27 = value27;
        this.value28 = value28;
        this.value29 = value29;
        this.value30 = value30;
        this.value31 = value31;
        this.value32 = value32;
        this.value33 = value33;
        this.value34 = value34;
        this.value35 = value35;
        this.value36 = value36;
        this.value37 = value37;
        this.value38 = value38;
        this.value39 = value39;
        this.value40 = value40;
        this.value41 = value41;
        this.value42 = value42;
        this.value43 = value43;
        this.value44 = value44;
        this.value45 = value45;
        this.value46 = value46;
        this.value47 = value47;
        this.value48 = value48;
        this.value49 = value49;
        this.value50 = value50;
        this.value51 = value51;
        this.value52 = value52;
        this.value53 = value53;
        this.value54 = value54;
        this.value55 = value55;
        this.value56 = value56;
        this.value57 = value57;
        this.value58 = value58;
        this.value59 = value59;
        this.value60 = value60;
        this.value61 = value61;
        this.value62 = value62;
        this.value63 = value63;
        this.value64 = value64;
        this.value65 = value65;
        this.value66 = value66;
    }

    @Override
    public final JSONObject toJson() {
        // Each call fetches the serializer again from Components, casts it, and returns whatever
        // JSONObject it builds; nothing is cached on the payload.
        return ((StylePayloadSerializer) Components.serializers.stylePayloadSerializer.getValue()).serialize(Components.environment, this);
    }

    // Default constants are built for their side effects only; the results are not kept.
    static {
        // Unlike the static blocks in FormLayoutPayload and GradientPayload, this one sits after
        // the methods. Its placement changes nothing, because it is the only static initializer
        // and runs once, at first initialization. An exception from any constant call here would
        // surface as a class initialization error on first use of StylePayload.
        Double one;
        // Arguments evaluate left to right, so one is assigned 1.0 while the fourth Animation
        // argument is built, before the next line reads it. The Animation object itself is
        // dropped.
        new Animation(ExpressionFactory.constant(Long.valueOf(100L)), ExpressionFactory.constant(Double.valueOf(0.6D)), ExpressionFactory.constant(AnimationType.FADE), ExpressionFactory.constant(one = Double.valueOf(1.0D)));
        ExpressionFactory.constant(one);
        // This 12L is the same size DefaultStyles wraps in its two StyleSize constants.
        ExpressionFactory.constant(12L);
        ExpressionFactory.constant(SizeUnit.SP);
        // The REGULAR weight and 0.0 follow. Unlike ViewDefaults, none of these values is stored
        // in a field, so nothing outside this block can reach them.
        ExpressionFactory.constant(FontWeight.REGULAR);
        ExpressionFactory.constant(0.0D);
        // The same Boolean FALSE is reused for two constants, here and again right after the
        // integer constant below.
        Boolean no = Boolean.FALSE;
        ExpressionFactory.constant(no);
        // LineStyle.NONE is likewise kept in a local and passed twice, once here and again just
        // before Visibility.VISIBLE.
        LineStyle none = LineStyle.NONE;
        ExpressionFactory.constant(none);
        ExpressionFactory.constant(HorizontalAlignment.START);
        ExpressionFactory.constant(VerticalAlignment.TOP);
        ExpressionFactory.constant(-16777216);
        ExpressionFactory.constant(no);
        ExpressionFactory.constant(none);
        ExpressionFactory.constant(Visibility.VISIBLE);
    }
}
