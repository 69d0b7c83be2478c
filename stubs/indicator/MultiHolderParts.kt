// Stand-ins for DivKit's indicator style and its rounded-rectangle shape and size. No job reaches them.
package indicator

import shapes.ItemSize
import shapes.Shape

class IndicatorStyle(@JvmField val shape: Shape)

class RoundedRectItemSize(@JvmField val width: Float, @JvmField val height: Float, @JvmField val cornerRadius: Float) : ItemSize()

class RoundedRectShape(
    private val color: Int,
    @JvmField val itemSize: RoundedRectItemSize,
    @JvmField val strokeWidth: Float,
    @JvmField val strokeColor: Int,
) : Shape() {
    override fun color() = color
}
