/*
 * Runs one of six suspend lambda bodies chosen by kind, each started by invoke, which builds a
 * fresh instance in create and runs its invokeSuspend. Kinds 0, 1, 2 and 4 do their work without
 * any suspending call. Kind 0 compares versions, kind 1 attaches a lifecycle observer or cancels
 * the scope's job, kind 2 shows an error toast, and kind 4 hands search results to the searcher's
 * host. Kind 5 launches another suspend block on the scope's interceptor and blocks the calling
 * thread until that block's result is ready.
 */
package app.coroutine

import android.widget.Toast
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.ResultKt
import com.dalbebex.RadioUrl.ui.PlayerFragment
import com.dalbebex.RadioUrl.ui.search.RadioBrowserResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import coroutines.CoroutineLaunchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import lambdas.SuspendLambdaBase
import radio.search.StationSearcher
import tasks.Task

import java.io.Serializable

// Holds six coroutine bodies; kind selects the one that runs.
class SearchCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    val kind: Int
    /**
     * For kinds 0, 1, 3 and 5, create sets this from invoke's first argument. Kinds 2 and 4
     * receive it through the constructor, and create then ignores value.
     */
    var scope: Any? = null
    /**
     * The payload's type depends on kind, and create and invokeSuspend cast it to that type, so a
     * mismatch throws ClassCastException.
     */
    val payload: Any?

    constructor(kind: Int, completion: Continuation<Any?>?, payload: Serializable?, scope: Any?) : super(2, completion) {
        this.kind = kind
        this.scope = scope
        this.payload = payload
    }

    constructor(payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Always kind 5. A block that is not a SuspendLambdaBase fails the cast here, at construction.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 5
        this.payload = block as SuspendLambdaBase
    }

    /**
     * Copies payload, and scope where it was given up front, into a new instance, so this instance
     * can be invoked again.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind) {
            0 -> SearchCoroutine(
                payload as ReadState,
                completion,
                0
            ).also { it.scope = value }
            1 -> SearchCoroutine(
                payload as androidx.lifecycle.r_2,
                completion,
                1
            ).also { it.scope = value }
            2 -> SearchCoroutine(
                2,
                completion,
                payload as Exception,
                scope as PlayerFragment
            )
            3 -> SearchCoroutine(
                payload as Task,
                completion,
                3
            ).also { it.scope = value }
            4 -> SearchCoroutine(
                4,
                completion,
                payload as Array<RadioBrowserResult>,
                scope as StationSearcher
            )
            else -> SearchCoroutine(
                payload as SuspendLambdaBase as Function2<Any?, Any?, Any?>,
                completion
            ).also {
                it.scope = value
            }
        }
    }

    /**
     * Kinds 1, 2 and 4 drop the body's result and return Unit. Kinds 0 and 5 pass the result
     * through.
     */
    override fun invoke(value: Any?, other: Any?): Any? {
        when (kind) {
            0 -> return (create(
                value as ReadState,
                other as Continuation<Any?>
            ) as SearchCoroutine).invokeSuspend(
                Unit
            )
            1 -> {
                (create(
                    value as CoroutineScope,
                    other as Continuation<Any?>
                ) as SearchCoroutine).invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                (create(
                    value as CoroutineScope,
                    other as Continuation<Any?>
                ) as SearchCoroutine).invokeSuspend(Unit)
                return Unit
            }
            3 -> {
                (create(
                    value as CoroutineScope,
                    other as Continuation<Any?>
                ) as SearchCoroutine).invokeSuspend(Unit)
                throw NullPointerException()
            }
            4 -> {
                (create(
                    value as CoroutineScope,
                    other as Continuation<Any?>
                ) as SearchCoroutine).invokeSuspend(Unit)
                return Unit
            }
            else -> return (create(
                value as CoroutineScope,
                other as Continuation<Any?>
            ) as SearchCoroutine).invokeSuspend(
                Unit
            )
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val state = scope as ReadState
                // True only for data whose version is not newer than the payload's.
                return state is DataState && state.version <= (payload as ReadState).version
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                val holder = scope as CoroutineScope
                val observer = payload as androidx.lifecycle.r_2
                val lifecycle = observer.lifecycle
                // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED,
                // so only a destroyed lifecycle fails this test and cancels the job.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(observer)
                } else {
                    // The safe call skips cancellation when the scope's context has no Job.
                    holder.coroutineContext.get(Job)?.cancel(null)
                }
                return Unit
            }
            2 -> {
                ResultKt.throwOnFailure(value)
                // A null exception message shows as the text "null".
                Toast.makeText((scope as PlayerFragment).context, "Error loading station: " + (payload as Exception).message, Toast.LENGTH_LONG).show()
                return Unit
            }
            3 -> {
                ResultKt.throwOnFailure(value)
                val holder = scope as CoroutineScope
                throw NullPointerException()
            }
            4 -> {
                ResultKt.throwOnFailure(value)
                (scope as StationSearcher).host.onRadioBrowserSearchResults(payload as Array<RadioBrowserResult>)
                return Unit
            }
            else -> {
                ResultKt.throwOnFailure(value)
                // The !! throws NullPointerException when the scope's context carries no
                // ContinuationInterceptor.
                val interceptor = (scope as CoroutineScope).coroutineContext.get(ContinuationInterceptor)!!
                val deferred = CompletableDeferred<Any?>()
                // The block is launched before waiting, so the deferred can complete while
                // this thread blocks below.
                CoroutineLaunchers.launch(
                    GlobalScope,
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    CoroutineBlock(
                        deferred,
                        payload as SuspendLambdaBase as Function2<Any?, Any?, Any?>,
                        null
                    )
                )
                // Block until the result is ready, retrying when the wait is interrupted.
                while (!deferred.isCompleted) {
                    try {
                        // runBlocking returns the value of its block. When InterruptedException
                        // escapes, the loop checks the deferred again instead of failing.
                        return CoroutineLaunchers.runBlocking(
                            interceptor,
                            androidx.room.y0_2(deferred, null, 7)
                        )
                    } catch (interrupted: InterruptedException) {
                        continue
                    }
                }
                // Reached only when the deferred is already complete at the loop check, for
                // example when the block never suspended. getCompleted rethrows the block's
                // failure.
                return deferred.getCompleted()
            }
        }
    }
}
