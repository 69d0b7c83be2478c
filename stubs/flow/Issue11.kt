// Stand-in for the shrunk kotlinx.coroutines FlowCollector as Java code names it (compiled form).
package flow

interface FlowCollector {
    fun emit(value: Any?, continuation: coroutines.Continuation): Any?
}
