// Stand-in for the controller of a previous/next selector (owner unknown, no job reaches it): the
// choices, the shown index and its text view; what reset and the action do is left to a subclass.
package ui.listeners

import android.widget.TextView

abstract class StationController(@JvmField val stations: List<CharSequence>, @JvmField val textView: TextView) {
    @JvmField var index = 0

    abstract fun reset()
    abstract fun performAction()
}
