package app.view;

import expression.ConstantExpression;

public abstract class DefaultStyles {
    public static final StyleSize DEFAULT_LIGHT;
    public static final StyleSize DEFAULT_DARK;

    static {
        // Reading the companion makes sure the size class is initialized first.
        Object companion = StyleSize.Companion;
        Long size = 12L;
        // Light and dark get separate expression objects holding the same boxed 12, so the two are
        // never the same instance.
        ConstantExpression lightValue = new ConstantExpression(size);
        DEFAULT_LIGHT = new StyleSize(lightValue);
        ConstantExpression darkValue = new ConstantExpression(size);
        DEFAULT_DARK = new StyleSize(darkValue);
    }
}
