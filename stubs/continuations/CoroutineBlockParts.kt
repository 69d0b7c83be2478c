// Stand-in for Kotlin's SafeContinuation under a shrunk name:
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
