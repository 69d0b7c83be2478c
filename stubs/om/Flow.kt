// Stand-in for the shrunk kotlinx.coroutines Flow as Java implements it in compiled form. No job reaches it.
package om

interface Flow {
    fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
