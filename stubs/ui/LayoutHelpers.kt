// Stand-ins for shrunk layout helpers (library internals): layout params with size caps and the
// helper of a single-choice popup.
package ui

import android.view.ViewGroup

class WrapperLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField var maxHeight = Int.MAX_VALUE
    @JvmField var maxWidth = Int.MAX_VALUE
}

class PopupHelper(@JvmField val popup: p.f2_2)
