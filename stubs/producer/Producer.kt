// Stand-ins for a channel-backed flow source and its sending sink. No job reaches them: plain bodies.
package producer

import channels.ProducerSink
import kotlin.coroutines.Continuation

interface SendingSink

interface ChannelSource {
    fun collectTo(sink: ProducerSink, continuation: Continuation<Any?>): Any? = Unit
}
