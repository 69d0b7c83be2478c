// Stand-ins for kotlinx.coroutines channel internals: the send outcomes, a buffered queue and a send
// target in compiled form; a producer is kotlinx's own ProducerScope. No job reaches them: plain bodies.
package channels

import kotlin.coroutines.Continuation

typealias ProducerScopeRef = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ProducerRef = kotlinx.coroutines.channels.SendChannel<Any?>

class ClosedOutcome(@JvmField val cause: Throwable?)

object FailedOutcome

class SendOutcome(@JvmField val holder: Any?)

class ClosedSendException(message: String) : IllegalStateException(message)

interface BufferedQueue {
    fun trySend(element: Any?): Any?
}

interface SendTarget {
    fun send(continuation: Continuation<Any?>, element: Any?): Any?
}
