// Stand-in for Jetpack Navigation's shrunk back-stack entry factory. No job reaches it: plain body.
package i5

object p_2 {
    @JvmStatic fun l(context: Any?, destination: Any?, args: Any?, lifecycleState: Any?, viewModelStore: Any?): Any? = null
}
