// Stand-in for an unidentified shrunk SDK entry point that MainActivity asks whether it is ready
// (C), for its state for an activity (w) and to run with two callbacks (x). Nothing of it is on a
// job's path: it reports "not ready" and runs nothing.
package i

import android.app.Activity

object a_2 {
    @JvmStatic fun C(): Boolean = false
    @JvmStatic fun w(activity: Activity): Any? = null
    @JvmStatic fun x(onSuccess: () -> Unit, onFailure: () -> Unit) {}
}
