// Stand-ins for Material's side sheet internals under shrunk names: the served behavior with the
// members the merged tasks read (view reference p, drag helper i, state h, s sets the state) and
// its settle tracker. No job reaches them: plain bodies.
package sheet

import android.view.View
import java.lang.ref.WeakReference

open class SideSheetBehavior<V : View> : com.google.android.material.sidesheet.SideSheetBehavior<V>() {
    @JvmField var p: WeakReference<V>? = null
    @JvmField var i: drag.DragHelper? = null
    @JvmField var h = 0

    fun s(state: Int) {}
}

class SettleTracker(@JvmField val behavior: Any?) {
    @JvmField var pending = false
    @JvmField var targetState = 0

    fun continueSettlingTo(state: Int) {}
}
