// Stand-ins for kotlinx.coroutines flow internals called in compiled form. No job reaches them:
// plain bodies.
package flow

import kotlin.coroutines.Continuation
import producer.SendingSink

interface FlowSink {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

interface FlowStage {
    fun collectTo(sink: FlowSink, continuation: Continuation<Any?>): Any? = Unit
}

interface FlowSource {
    fun collect(sink: SendingSink, continuation: Continuation<Any?>): Any? = Unit
}
