// Stand-ins for Kotlin's Continuation under a shrunk name (joined to it) and its SafeContinuation:
// resumed before result() is read, result() answers the value; else the value goes to the delegate.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SafeContinuationRef(private val delegate: Continuation<Any?>) {
    private var state = 0
    private var value: Any? = null

    fun resumeWith(value: Any?) {
        if (state == 2) return delegate.resumeWith(Result.success(value))
        this.value = value
        state = 1
    }

    fun result(): Any? = if (state == 1) value else COROUTINE_SUSPENDED.also { state = 2 }
}
