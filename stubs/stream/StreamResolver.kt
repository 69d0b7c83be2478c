// Stand-in for the shrunk stream resolver that SupabaseContinuation case 14 calls before playing a
// station: the app's own HEAD request (app/net/NetworkHelper sendHeadQuery) gives the stream's
// content type.
package stream

import app.net.sendHeadQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StreamResult(@JvmField val content: String)

object StreamResolver {
    fun resolve(uri: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { StreamResult(sendHeadQuery(uri as String)?.type.orEmpty()) }).startCoroutineUninterceptedOrReturn(continuation)
}
