/*
 * Drawing operations for a shadow shape and for a rectangle's bounds on a Canvas.
 */
package rendering;

import android.graphics.Canvas;
import android.graphics.RectF;

import common.Shape;

public interface ShadowRenderer {
    void drawShadow(Canvas canvas, float padding, float shadowX, Shape shadow, int color, float progress, int alpha);

    void drawBounds(Canvas canvas, RectF rect);
}
