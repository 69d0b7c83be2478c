// Stand-in for the stream resolver that SupabaseContinuation case 14 calls before playing a
// station. Left plain here (the player's job owns it): it resolves nothing.
package stream

import kotlin.coroutines.Continuation

class StreamResult(@JvmField val content: String)

object StreamResolver {
    fun resolve(uri: Any?, continuation: Continuation<Any?>): Any? = StreamResult("")
}
