// Stand-in for Ktor's shrunk holder of a saved body channel: the channel it copies (owner), the
// copy's bytes once complete (result) and the writer job. Plain, as LazyChannel and CoroutineBlock kind 0 use it.
package socket

import io.ktor.utils.io.WriterJob
import kotlinx.coroutines.CompletableDeferred

class ChannelHolder(@JvmField val owner: LazyChannel) {
    @JvmField val result = CompletableDeferred<ByteArray>()
    @JvmField var job: WriterJob? = null
}
