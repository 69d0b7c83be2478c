/*
 * Holds shared default values for views as static finals, all built once in the static block when
 * the class is first initialized. They include an Animation, constant expressions for a scale, a
 * flag, content alignments, wrap mode, orientation and visibility, two size wrappers, and enum
 * type helpers, followed by three ko objects and an IndexedCallback. Each field is final and
 * assigned only in that block, so an exception there leaves the class unusable.
 */
package app.view;

import app.context.TaggedDelegate;
import expression.ConstantExpression;
import factory.ExpressionFactory;
import typing.TypeHelpers;
import util.ArrayUtils;

public abstract class ViewDefaults {

    public static final Animation DEFAULT_DURATION;

    public static final ConstantExpression DEFAULT_SCALE;

    public static final ConstantExpression value3;

    public static final ConstantExpression value4;

    public static final ConstantExpression value5;

    public static final SpecSize value6;

    public static final ConstantExpression value7;

    public static final ConstantExpression value8;

    public static final ConstantExpression value9;

    public static final NumberSize value10;

    public static final TaggedDelegate value11;

    public static final TaggedDelegate value12;

    public static final TaggedDelegate value13;

    public static final TaggedDelegate value14;

    public static final TaggedDelegate value15;

    public static final TaggedDelegate value16;

    public static final TaggedDelegate value17;

    public static final io.appmetrica.analytics.impl.ko value18;

    public static final io.appmetrica.analytics.impl.ko value19;

    public static final io.appmetrica.analytics.impl.ko value20;

    public static final IndexedCallback value21;

    static {
        Double one;
        // one is assigned inside the fourth argument, which evaluates after the first three.
        // DEFAULT_SCALE on the next line therefore receives the same 1.0 Double that the
        // Animation's last constant was given.
        DEFAULT_DURATION = new Animation(ExpressionFactory.constant(Long.valueOf(100L)),
                ExpressionFactory.constant(Double.valueOf(0.6D)),
                ExpressionFactory.constant(AnimationType.FADE),
                ExpressionFactory.constant(one = Double.valueOf(1.0D)));
        DEFAULT_SCALE = ExpressionFactory.constant(one);
        value3 = ExpressionFactory.constant(Boolean.TRUE);
        value4 = ExpressionFactory.constant(ContentHorizontalAlignment.START);
        value5 = ExpressionFactory.constant(ContentVerticalAlignment.TOP);
        // A SizeSpec built from three nulls and wrapped in SpecSize, so every part of this default
        // is null.
        value6 = new SpecSize(new SizeSpec(null, null, null));
        value7 = ExpressionFactory.constant(WrapMode.NO_WRAP);
        value8 = ExpressionFactory.constant(Orientation.VERTICAL);
        value9 = ExpressionFactory.constant(Visibility.VISIBLE);
        // A NumberPayload with a null source; its precision also stays null, since nothing here
        // assigns it.
        value10 = new NumberSize(new NumberPayload(null));

        // Each type helper defaults to the first constant of its enum.
        Object firstHorizontalAlignment = ArrayUtils.first(HorizontalAlignment.values());
        // values() returns constants in declaration order, so reordering HorizontalAlignment, or
        // any enum below, changes which constant becomes that helper's default.
        value11 = TypeHelpers.from(EnumValidators.horizontalAlignment, firstHorizontalAlignment);
        Object firstVerticalAlignment = ArrayUtils.first(VerticalAlignment.values());
        value12 = TypeHelpers.from(EnumValidators.verticalAlignment, firstVerticalAlignment);
        Object firstContentHorizontalAlignment = ArrayUtils.first(ContentHorizontalAlignment.values());
        value13 = TypeHelpers.from(EnumValidators.contentHorizontalAlignment, firstContentHorizontalAlignment);
        Object firstContentVerticalAlignment = ArrayUtils.first(ContentVerticalAlignment.values());
        value14 = TypeHelpers.from(EnumValidators.contentVerticalAlignment, firstContentVerticalAlignment);
        Object firstWrapMode = ArrayUtils.first(WrapMode.values());
        value15 = TypeHelpers.from(EnumValidators.wrapMode, firstWrapMode);
        Object firstOrientation = ArrayUtils.first(Orientation.values());
        value16 = TypeHelpers.from(EnumValidators.orientation, firstOrientation);
        Object firstVisibility = ArrayUtils.first(Visibility.values());
        value17 = TypeHelpers.from(EnumValidators.visibility, firstVisibility);

        // Three separate ko instances, each built from its own integer argument.
        value18 = new io.appmetrica.analytics.impl.ko(27);
        value19 = new io.appmetrica.analytics.impl.ko(28);
        value20 = new io.appmetrica.analytics.impl.ko(29);
        // This is the last assignment; every field here is final, so each one is set exactly once
        // in this block.
        value21 = new IndexedCallback(0);
    }
}
