// Stand-in for Ktor's websocket session (h_2 with its raw session b and outgoing queue e). No job
// reaches it: plain body.
package io.ktor.websocket

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class h_2(@JvmField val b: Any?) {
    class Outgoing {
        fun cancel(cause: CancellationException?) {}
        fun cancelWith(flag: Boolean, cause: CancellationException): Boolean = flag
    }

    @JvmField val e = Outgoing()

    fun d(reason: CloseReason, cause: Throwable?, continuation: Continuation<Any?>): Any? = Unit

    companion object {
        fun b(session: h_2, continuation: Continuation<Any?>): Any? = Unit
    }
}
