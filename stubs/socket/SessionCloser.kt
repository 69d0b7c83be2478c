// Stand-in for Ktor's raw websocket close helpers. No job reaches them: plain bodies.
package socket

import io.ktor.websocket.CloseReason
import kotlin.coroutines.Continuation

object SessionCloser {
    fun close(raw: Any?, continuation: Continuation<Any?>): Any? = Unit
    fun closeWith(raw: Any?, reason: CloseReason, continuation: Continuation<Any?>): Any? = Unit
}
