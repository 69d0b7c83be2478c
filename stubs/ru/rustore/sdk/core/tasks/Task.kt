// Stand-in for the RuStore SDK's task type (the RuStore SDKs are not served on Maven Central).
package ru.rustore.sdk.core.tasks

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(throwable: Throwable) }

/** A task that has already failed with [error]. */
class Task<T>(private val error: Throwable) {
    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = this
    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        listener.onFailure(error)
        return this
    }
}
