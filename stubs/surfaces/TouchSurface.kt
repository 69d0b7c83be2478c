// Stand-in for an unidentified library's touch surface (no job reaches it): it handles no touch.
package surfaces

import android.view.MotionEvent
import android.view.View

class TouchSurface {
    companion object {
        @JvmStatic fun handleTouch(surface: TouchSurface, view: View, event: MotionEvent) = false
    }
}
