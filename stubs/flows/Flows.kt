// Stand-ins for kotlinx.coroutines flow internals in compiled form (collect and emit take the
// caller's continuation). No job reaches them: plain bodies.
package flows

import kotlin.coroutines.Continuation

interface Collector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

interface CollectorTarget

interface Source {
    fun collect(collector: Collector, continuation: Continuation<Any?>): Any? = Unit
}

interface StateSource : Source

class TransformedSource(@JvmField val transform: Any?, @JvmField val upstream: StateSource) : Source

class CompletionSource(@JvmField val upstream: Source, @JvmField val completion: Any?) : Source

class ForwardingCollector(@JvmField val action: (Any?, Any?, Any?) -> Any?, @JvmField val downstream: Collector) : Collector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = action(downstream, value, continuation)
}

class ThrowingCollector(@JvmField val error: Throwable) : Collector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = throw error
}

object FlowOps {
    /**
     * Returns null at once, while kotlinx.coroutines' first suspends for the first value and
     * throws on an empty flow.
     */
    fun first(source: Any?, continuation: Continuation<Any?>): Any? = null

    fun emitAll(collector: Collector, channel: Any?, cancel: Boolean, continuation: Continuation<Any?>): Any? = Unit
}
