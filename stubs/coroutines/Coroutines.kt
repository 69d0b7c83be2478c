// Stand-ins for kotlinx.coroutines entry points called in compiled form (with the caller's
// continuation as the last argument), handing on to kotlinx.coroutines.
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive

class Pending(private val deferred: Deferred<Any?>) {
    fun await(continuation: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

object Coroutines {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The start argument is ignored in this stub, so the block always runs with the default start,
     * unlike kotlinx.coroutines' async, which can start it lazily or undispatched.
     */
    @Suppress("UNCHECKED_CAST")
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, start: Int): Pending =
        Pending(scope.async(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Any?))

    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    fun cancellationException(message: String, cause: Throwable): CancellationException =
        CancellationException(message).apply { initCause(cause) }

    fun cancellation(message: String, cause: Throwable) = cancellationException(message, cause)

    /**
     * Start and mask are ignored here too, so every launch uses the default start, while
     * kotlinx.coroutines' launch honors a given CoroutineStart such as LAZY.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    fun completableDeferred() = Pending(kotlinx.coroutines.CompletableDeferred<Any?>())

    fun asDispatcher(executor: java.util.concurrent.Executor) = executor.asCoroutineDispatcher()

    fun cancel(scope: CoroutineScope, cause: CancellationException) = scope.cancel(cause)
}
