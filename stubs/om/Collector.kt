// Stand-in for the shrunk kotlinx.coroutines FlowCollector as generated Java continuations hold
// it: kotlinx's collector under that name. No job reaches it.
package om

interface Collector : kotlinx.coroutines.flow.FlowCollector<Any?>
