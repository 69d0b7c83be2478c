// Stand-ins for kotlinx.coroutines flow internals. No job reaches them: plain bodies.
package flowinternal

import kotlinx.coroutines.CoroutineScope

class AbortFlowSignal(@JvmField val owner: Any?) : java.util.concurrent.CancellationException("Flow was aborted")

interface ChannelSource {
    fun produce(scope: CoroutineScope): Any?
}

interface InternalCollector
