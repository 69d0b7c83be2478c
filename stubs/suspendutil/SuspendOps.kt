// Stand-ins for kotlinx.coroutines helpers in compiled form: intercepted() and a producer's awaitClose.
package suspendutil

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object SuspendOps {
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    fun awaitClose(producer: ProducerScope<Any?>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { producer.awaitClose(block) }).startCoroutineUninterceptedOrReturn(continuation)
}
