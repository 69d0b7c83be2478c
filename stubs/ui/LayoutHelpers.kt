// Stand-ins for shrunk layout helpers (library internals): layout params with size caps, the
// default anchor index of a gravity layout, and the helper of a single-choice popup.
package ui

import android.view.ViewGroup

class WrapperLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField var maxHeight = Int.MAX_VALUE
    @JvmField var maxWidth = Int.MAX_VALUE
}

object GravityConstants {
    const val DEFAULT_INDEX = 0
}

class PopupHelper(@JvmField val popup: p.f2_2)
