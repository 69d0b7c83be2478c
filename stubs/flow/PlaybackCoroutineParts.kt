// Stand-in for kotlinx.coroutines' buffer operator in compiled form under its shrunk name. No job reaches the buffer: plain body.
package flow

import kotlin.coroutines.Continuation

class BufferedFlow(@JvmField val upstream: Any?, @JvmField val capacity: Int) {
    fun collect(collector: Any?, continuation: Continuation<Any?>): Any? = Unit
}

object Flows {
    @JvmStatic fun buffer(upstream: Any?, capacity: Int): BufferedFlow = BufferedFlow(upstream, capacity)
}
