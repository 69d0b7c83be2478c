// Stand-ins for Glide's request tracker and first-frame listener. No job reaches them.
package app.requests

import android.view.View
import android.view.ViewTreeObserver

class RequestTracker {
    @JvmField val pendingRequests = ArrayList<Any?>()
}

class FirstFrameListener(@JvmField val view: View, @JvmField val state: State) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {}

    class State {
        @JvmField var drawn = false
        @JvmField val listeners = ArrayList<Any?>()
    }
}
