// Stand-in for DivKit's indicator drawer.
package drawing

import android.graphics.Canvas
import android.graphics.RectF
import shapes.ItemSize

interface IndicatorDrawer {
    fun drawSelectedItem(canvas: Canvas, rect: RectF)
    fun drawItem(canvas: Canvas, centerX: Float, centerY: Float, itemSize: ItemSize, color: Int, strokeWidth: Float, strokeColor: Int)
}
