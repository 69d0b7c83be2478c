// Stand-ins for the Play services Tasks listeners and their callback holder. No job reaches them.
package app.callbacks

typealias CompleteListener = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias SuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>

fun interface FailureListener {
    fun onFailure(exception: Exception?)
}

class CallbackHolder(@JvmField val listener: Any?) {
    @JvmField val lock = Any()
}
