// Stand-ins for the shrunk names of kotlinx.coroutines' CoroutineScope (joined to it) and of a
// deferred value awaited in compiled form (DataStore's init task; no job reaches it: plain body).
package coroutines

import kotlin.coroutines.Continuation

typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope

class CoroutineBlockImpl {
    fun await(continuation: Continuation<Any?>): Any? = Unit
}
