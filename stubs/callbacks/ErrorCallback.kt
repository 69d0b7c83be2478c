// Stand-in for the RuStore review SDK's error callback. No job reaches it.
package callbacks

fun interface ErrorCallback {
    fun invoke(error: Throwable)
}
