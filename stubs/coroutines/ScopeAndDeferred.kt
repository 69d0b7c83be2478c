// Stand-in for the shrunk name of a deferred value awaited in compiled form
// (DataStore's init task; no job reaches it: plain body).
package coroutines

import kotlin.coroutines.Continuation

class CoroutineBlockImpl {
    fun await(continuation: Continuation<Any?>): Any? = Unit
}
