// Stand-in for a shrunk one-child layout base (library internals): its only child, if any.
package wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class LayoutWrapper(context: Context) : ViewGroup(context) {
    fun getChild(): View? = if (childCount == 0) null else getChildAt(0)
}
