// Stand-ins for the shrunk kotlinx.coroutines flow types as Java code names them: a collector is
// kotlinx's, and a flow is collected in compiled form (with the caller's continuation).
package flow

interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>

interface Flow {
    fun collect(collector: FlowCollector, continuation: coroutines.Continuation): Any?
}
