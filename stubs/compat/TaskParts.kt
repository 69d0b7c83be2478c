// Stand-in for androidx.core's shrunk per-view registry. No job reaches it.
package compat

object ViewRegistry {
    @JvmField val views = java.util.WeakHashMap<android.view.View, Any>()
}
