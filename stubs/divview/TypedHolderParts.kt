// Stand-in for DivKit's visibility-aware list adapter. No job reaches it.
package divview

import divmodel.Visibility

class VisibilityAdapter {
    @JvmField val items = ArrayList<Any?>()
    fun updateVisibility(index: Int, visibility: Visibility) {}
}
