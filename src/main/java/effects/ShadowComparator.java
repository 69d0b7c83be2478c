/*
 * Orders ViewItem objects by the Shape that ShadowFactory.createShadow makes for each one from the
 * parent's current index and the stored options, then compares those shapes with Shape.compare.
 */
package effects;

import java.util.Comparator;

import app.view.ViewItem;
import common.Shape;
import options.ShadowOptions;
import shadow.ShadowFactory;

public final class ShadowComparator implements Comparator {
    public final ShadowOptions options;
    public final ShadowParent parent;

    public ShadowComparator(ShadowFactory parentFactory, ShadowParent parent, ShadowOptions options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    public final int compare(Object left, Object right) {
        ViewItem first = (ViewItem) left;
        // The index is read once per compare, so both items in a comparison use the same index.
        int index = this.parent.index;
        return Shape.compare(ShadowFactory.createShadow(index, first, this.options), ShadowFactory.createShadow(index, (ViewItem) right, this.options));
    }
}
