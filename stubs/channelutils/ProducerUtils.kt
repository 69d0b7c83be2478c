// Stand-in for kotlinx.coroutines' awaitClose in compiled form. No job reaches it: a plain body.
package channelutils

import channels.ProducerSink
import kotlin.coroutines.Continuation

object ProducerUtils {
    fun awaitClose(producer: ProducerSink, cleanup: () -> Unit, continuation: Continuation<Any?>): Any? = Unit
}
