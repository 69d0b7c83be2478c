// Stand-ins for the shrunk names of kotlinx.coroutines' FlowCollector (joined to it) and of its
// buffer operator in compiled form. No job reaches the buffer: plain body.
package flow

import kotlin.coroutines.Continuation

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

class BufferedFlow(@JvmField val upstream: Any?, @JvmField val capacity: Int) {
    fun collect(collector: Any?, continuation: Continuation<Any?>): Any? = Unit
}

object Flows {
    @JvmStatic fun buffer(upstream: Any?, capacity: Int): BufferedFlow = BufferedFlow(upstream, capacity)
}
