// Stand-ins for Ktor's byte channels (a writer scope z_2 with its channel b, a closable channel
// k_2, the write helper v_2.j and the copy helper v_2.d). No job reaches them: plain bodies.
package io.ktor.utils.io

import kotlin.coroutines.Continuation

class z_2(@JvmField val b: Any?)

open class k_2 {
    open fun c(cause: Throwable?): Boolean = true
    open fun j(): Boolean = false
}

object v_2 {
    fun j(channel: Any?, bytes: ByteArray, continuation: Continuation<Any?>): Any? = Unit

    fun d(source: Any?, target: Any?, limit: Long, continuation: Continuation<Any?>): Any? = 0L
}
