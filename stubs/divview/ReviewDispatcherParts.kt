// Stand-ins for DivKit's div view (a frame with its binding context) and binder. No job reaches
// them: plain bodies.
package divview

import android.content.Context
import android.widget.FrameLayout
import paths.StatePath

open class DivView(context: Context) : FrameLayout(context) {
    fun `getBindingContext$div_release`(): Any? = null
}

class DivBinder {
    fun bind(bindingContext: Any?, view: Any?, div: Any?, path: StatePath) {}

    fun complete() {}
}
