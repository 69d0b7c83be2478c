// Stand-in for a coroutine actor (a DataStore-like message queue). No job reaches it: plain bodies.
package concurrency

import app.coroutine.SupabaseContinuation
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MessageActor(@JvmField val scope: CoroutineScope, @JvmField val consumer: SupabaseContinuation) {
    class Counter(@JvmField val value: Any = AtomicInteger())
    class Queue {
        fun receive(continuation: Continuation<Any?>): Any? = null
    }

    @JvmField val remaining = Counter()
    @JvmField val queue = Queue()
}
