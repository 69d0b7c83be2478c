// Stand-in for the shrunk kotlinx.coroutines flow type as Java code names it: a flow is collected in
// compiled form (with the caller's continuation).
package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

interface Flow {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}
