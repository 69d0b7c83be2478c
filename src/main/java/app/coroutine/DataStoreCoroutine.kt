/*
 * Runs one of three suspendable bodies against a DataStoreImpl as a hand-written state machine.
 * invoke builds a fresh instance through create and drives its invokeSuspend. invokeSuspend stores
 * the resume point in label before each suspending call and returns COROUTINE_SUSPENDED when that
 * call suspends. On resumption invokeSuspend is entered again with the result, and label picks the
 * step to continue from. Kind 0 waits for the store to be ready, kind 1 awaits the init task and
 * then collects the coordinator's updates, and kind 2 initializes the store if needed and then
 * reads its state, returning init failures as ReadFailureState.
 */
package app.coroutine

import com.bumptech.glide.ResultKt
import kotlin.coroutines.Continuation
import coroutines.CoroutineBlockImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import flow.Flows
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambdas.SuspendLambdaBase

// Holds three coroutine bodies; kind selects the one that runs.
class DataStoreCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. 0 means not started, 1 means the first suspending call was made, and 2 means
     * the second was made. Any other value on entry throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction. Only 0 and 1 are matched directly, and every other value runs the
     * third body.
     */
    val kind: Int
    val store: DataStoreImpl

    constructor(store: DataStoreImpl, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.store = store
    }

    /**
     * value is ignored, and only store and kind are copied, so the new instance starts at label 0
     * while this one is left unchanged. Any kind above 1 is normalised to 2 here.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind) {
            0 -> DataStoreCoroutine(
                store,
                completion,
                0
            )
            1 -> DataStoreCoroutine(
                store,
                completion,
                1
            )
            else -> DataStoreCoroutine(
                store,
                completion,
                2
            )
        }
    }

    /**
     * The casts fix the argument types per kind: kind 0 takes a FlowCollector, the others a
     * CoroutineScope. A mismatch throws ClassCastException before any body runs.
     */
    override fun invoke(value: Any?, other: Any?): Any? {
        return when (kind) {
            0 -> (create(
                value as FlowCollector<Any?>,
                other as Continuation<Any?>
            ) as DataStoreCoroutine).invokeSuspend(Unit)
            1 -> (create(
                value as CoroutineScope,
                other as Continuation<Any?>
            ) as DataStoreCoroutine).invokeSuspend(Unit)
            else -> (create(
                value as CoroutineScope,
                other as Continuation<Any?>
            ) as DataStoreCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch either finishes and returns its result, or returns COROUTINE_SUSPENDED after
     * setting label, so that the next call resumes past the call that suspended.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 1 means awaitReady has already finished, so only a failure carried in
                // value is rethrown before returning Unit.
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    // Set before the call because a suspended awaitReady resumes this same object,
                    // which must then take the label-1 path.
                    this.label = 1
                    if (DataStoreImpl.awaitReady(store, this as Continuation<Any?>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val model = store
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(value)
                        return Unit
                    }
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val initTask = model.initTask
                    label = 1
                    val awaitResult =
                        (initTask.done as CoroutineBlockImpl).await(this as Continuation<Any?>)
                    // A completed await's own value is discarded and replaced by Unit, so only
                    // suspension matters here.
                    val r = if (awaitResult !== suspended) Unit else awaitResult
                    if (r === suspended) {
                        return suspended
                    }
                }
                // After initialization, keep collecting the coordinator's updates.
                val updates = Flows.buffer(model.getCoordinator().updates, -1)
                val collector = Collector(model, 0)
                // When collect suspends and later finishes, the resume takes the label-2 path and
                // returns Unit without collecting again.
                label = 2
                if (updates.collect(
                        collector,
                        this as Continuation<Any?>
                    ) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val model = store
                val cache = model.cache
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(value)
                        // Label 2 resume: value is the ReadState that readState produced after
                        // suspending.
                        return value as ReadState
                    }
                    // Label 1 resume: a failure from initOrThrow becomes a ReadFailureState with
                    // -1, and success falls through to the read below.
                    try {
                        ResultKt.throwOnFailure(value)
                    } catch (exc: Throwable) {
                        return ReadFailureState(
                            exc,
                            -1
                        )
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    // A final state is returned as is.
                    if (cache.current() is FinalFailureState) {
                        return cache.current()
                    }
                    try {
                        label = 1
                        if (model.initOrThrow(this as Continuation<Any?>) === suspended) {
                            return suspended
                        }
                    } catch (exc: Throwable) {
                        return ReadFailureState(
                            exc,
                            -1
                        )
                    }
                }
                // Reached either straight after a non-suspending initOrThrow or after its
                // resumption, so the read always follows a successful init.
                this.label = 2
                val state = DataStoreImpl.readState(model, false, this as Continuation<Any?>)
                if (state === suspended) {
                    return suspended
                }
                return state as ReadState
            }
        }
    }
}
