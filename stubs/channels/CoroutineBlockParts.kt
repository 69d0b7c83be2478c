// Stand-ins for kotlinx.coroutines channel internals in compiled form. No job reaches them: plain bodies.
package channels

import kotlin.coroutines.Continuation

class ClosedOutcome(@JvmField val cause: Throwable?)

object FailedOutcome

class SendOutcome(holder: Any?)

class ClosedSendException(message: String) : IllegalStateException(message)

interface BufferedQueue {
    fun trySend(element: Any?): Any?
}

interface SendTarget {
    fun send(continuation: Continuation<Any?>, element: Any?): Any?
}
