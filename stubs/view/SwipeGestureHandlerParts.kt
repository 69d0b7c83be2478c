// Stand-ins for shrunk view helpers (library internals): a registry of per-view data, and nested
// scrolling, handed on to androidx ViewCompat.
package view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField val registry = WeakHashMap<View, Any>()
}

object ScrollSupport {
    @JvmStatic fun setScrollEnabled(view: ViewGroup, enabled: Boolean) = ViewCompat.setNestedScrollingEnabled(view, enabled)
    @JvmStatic fun startScroll(view: ViewGroup, axes: Int) = ViewCompat.startNestedScroll(view, axes)
    @JvmStatic fun stopScroll(view: ViewGroup) = ViewCompat.stopNestedScroll(view)
}
