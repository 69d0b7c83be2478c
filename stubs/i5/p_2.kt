// Stand-in for a shrunk merged factory lambda, with Jetpack Navigation's back-stack entry factory
// (l). No job reaches it.
package i5

class p_2(@JvmField val kind: Int) {
    companion object {
        /** Jetpack Navigation's back-stack entry factory; plain body. */
        @JvmStatic fun l(context: Any?, destination: Any?, args: Any?, lifecycleState: Any?, viewModelStore: Any?): Any? = null
    }
}
