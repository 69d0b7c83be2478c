// Stand-in for the shrunk kotlinx.coroutines FlowCollector as generated Java continuations hold
// it. No job reaches it.
package om

interface Collector
