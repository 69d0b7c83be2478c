// Stand-ins for the Play services Tasks failure listener and its callback holder. No job reaches them.
package app.callbacks

fun interface FailureListener {
    fun onFailure(exception: Exception?)
}

class CallbackHolder(@JvmField val listener: Any?) {
    @JvmField val lock = Any()
}
