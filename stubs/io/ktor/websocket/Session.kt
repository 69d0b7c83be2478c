// Stand-ins for Ktor's websocket session (h_2 with its raw session b and outgoing queue e), the
// close codes a_2 and the close reason b_2. No job reaches them: plain bodies.
package io.ktor.websocket

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

enum class a_2 { NORMAL, INTERNAL_ERROR }

class b_2(@JvmField val code: a_2, @JvmField val message: String)

class h_2(@JvmField val b: Any?) {
    class Outgoing {
        fun cancel(cause: CancellationException?) {}
        fun cancelWith(flag: Boolean, cause: CancellationException): Boolean = flag
    }

    @JvmField val e = Outgoing()

    fun d(reason: b_2, cause: Throwable?, continuation: Continuation<Any?>): Any? = Unit

    companion object {
        fun b(session: h_2, continuation: Continuation<Any?>): Any? = Unit
    }
}
