// Stand-in for a shrunk shadow factory (library internals, no job reaches it): every item gets the
// same plain shape.
package shadow

import app.view.ViewItem
import common.Shape
import options.ShadowOptions

object ShadowFactory {
    @JvmStatic fun createShadow(index: Int, item: ViewItem, options: ShadowOptions) = Shape(0f)
}
