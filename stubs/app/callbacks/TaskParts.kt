// Stand-ins for the Play services Tasks listeners and the holder that delivers a task's result to one
// under its lock. No job reaches them.
package app.callbacks

typealias CompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>

fun interface FailureListener {
    fun onFailure(exception: Exception?)
}

class CallbackHolder(@JvmField val listener: Any?) {
    @JvmField val lock = Any()
}
