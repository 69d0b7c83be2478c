/*
 * Runs twenty-one different suspend bodies from one class. invokeSuspend picks a body by index: 0
 * to 19 each have a branch, and any other index takes the request-timeout branch, which create
 * builds with index 20. Callers go through invoke, which calls create to get a fresh block with
 * label 0 and the same captured values, then starts it with Unit as the result. Each body is a
 * resumable state machine: label records where it last suspended, and first and third carry locals
 * across that suspension. A resume before invoke, or with a label the body does not expect, throws
 * IllegalStateException. The bodies cover store reads and writes, flow collection, completing
 * deferreds and futures, running work and tracking its constraints, updating station collections,
 * copying a byte channel and request timeouts.
 */
package app.coroutine

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import binding.BindFollowUp
import binding.BindStep
import binding.Binder
import callbacks.CleanupAction
import channels.BufferedQueue
import channels.ClosedOutcome
import channels.ClosedSendException
import channels.FailedOutcome
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import channels.SendOutcome
import channels.SendTarget
import collectionops.ArrayOps
import collectionops.IterableOps
import com.bumptech.glide.ResultKt
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.collection.CollectionUpdater
import com.dalbebex.RadioUrl.core.collection.ContentTypeTask
import com.dalbebex.RadioUrl.ui.search.RadioBrowserResult
import kotlin.coroutines.Continuation
import continuations.SafeContinuationRef
import controllers.ConstraintListener
import controllers.ControllerTags
import controllers.NetworkCallback
import controllers.NetworkController
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableDeferred
import coroutines.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import counters.CounterHolder
import elements.BoundElement
import engine.EngineKeys
import flowinternal.AbortFlowSignal
import flowinternal.ChannelSource
import flowinternal.InternalCollector
import flows.Collector
import flows.CollectorTarget
import flows.CompletionSource
import flows.FlowOps
import flows.ForwardingCollector
import flows.Source
import flows.StateSource
import flows.ThrowingCollector
import flows.TransformedSource
import handlers.BindHandler
import helpers.CollectionRepository
import helpers.DownloadBatch
import helpers.StationHelper
import helpers.StreamInfo
import httprequest.RequestData
import lambdas.SuspendLambdaBase
import listing.ListUpdateTask
import loaders.ValueLoader
import logging.LogConfig
import measurement.MeasurementFutures
import mimetypes.ContentTypes
import results.FailureResult
import results.ResultOps
import suspendutil.SuspendOps
import timeout.RequestTimeoutError
import timeout.TimeoutConfig
import timeout.TimeoutLog
import timeout.TimeoutPlugin
import tracking.ConstraintsTracker
import updates.UpdateTask
import viewpool.ProfileRepository
import viewpool.ProfileSerializer
import viewprofile.ViewPoolProfile
import androidx.work.impl.model.WorkSpec
import workapi.WorkConstraints
import worklog.WorkLogger
import androidx.work.ListenableWorker
import workrunner.WorkerRunner
import workrunner.WorkerSupport
import workutil.ForegroundTags
import workutil.ForegroundUpdater
import java.io.Serializable
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block with two parameters whose body is selected by [index].
 * [first], [second] and [third] hold the captured values and the state kept across suspensions.
 */
class CoroutineBlock(
    val index: Int,
    continuation: Continuation<Any?>?,
    first: Serializable?,
    second: Any?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 for a fresh block, and each body sets it just
     * before a call that may suspend, so the next invokeSuspend knows which step to continue from.
     */
    var label = 0
    /**
     * Holds either a captured value or the receiver that create stores here, and bodies reuse it
     * to keep a local across a suspension (the collector in body 0, the station in body 13, the
     * deferred in body 18).
     */
    var first: Any? = first
    /**
     * Fixed at construction and read as target in invokeSuspend. Each body casts it to the type
     * that body needs, so a wrong type fails with ClassCastException only when the body runs.
     */
    val second: Any? = second
    /**
     * Second captured value, or saved state such as the table set in body 2 or the holder in body
     * 17. It starts as null in the primary constructor.
     */
    var third: Any? = null

    /**
     * Body 0 keeps the store in second. The collector is not known yet: create puts the receiver
     * into first.
     */
    constructor(store: StoreImpl, continuation: Continuation<Any?>?) : this(0, continuation, null, store)

    /**
     * Body 1 stores the update block in third. The cast to SuspendLambdaBase throws
     * ClassCastException if the block is not one.
     */
    constructor(store: StoreImpl, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) :
        this(1, continuation, null, store) {
        third = block as SuspendLambdaBase
    }

    /**
     * General form used by several bodies: value goes to third, other goes to second, and kind
     * selects the body that will run.
     */
    constructor(value: Any?, other: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, continuation, null, other) {
        third = value
    }

    /**
     * Like the form above, but it also fills first. Bodies built this way read their third
     * captured value from first, and create copies it rather than taking the receiver.
     */
    constructor(value: Any?, state: Any?, other: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, continuation, null, other) {
        third = value
        first = state
    }

    /**
     * Body 18 keeps the block in second and the deferred to complete in third.
     */
    constructor(deferred: CompletableDeferred<Any?>, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) :
        this(18, continuation, null, block as SuspendLambdaBase) {
        third = deferred
    }

    /**
     * Body 8 keeps the collector in second, the source in third and an extra value in first.
     */
    constructor(source: Source, target: CollectorTarget, value: Any?, continuation: Continuation<Any?>?) :
        this(8, continuation, null, target as InternalCollector) {
        third = source
        first = value
    }

    /**
     * Body 9 keeps the completer in second and the block to run in third. The receiver scope
     * arrives later through create.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        completer: androidx.concurrent.futures.Completer<Any?>,
        continuation: Continuation<Any?>?
    ) : this(9, continuation, null, completer) {
        third = block as SuspendLambdaBase
    }

    /**
     * Builds a new block for each run with the same captured values, so every run starts at label
     * 0 and does not share resume state with another run. Bodies 2, 3, 8, 11, 12, 14, 16, 17 and
     * 20 copy first from this instance and ignore value. All the others put value (the receiver)
     * into first.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (index) {
            0 -> {
                val block = CoroutineBlock(second as StoreImpl, completion)
                block.first = value
                return block
            }
            1 -> {
                val block = CoroutineBlock(second as StoreImpl, third as SuspendLambdaBase as Function2<Any?, Any?, Any?>, completion)
                block.first = value
                return block
            }
            // Bodies 2 and 17 pass first straight to the primary constructor, so their captured
            // value stays in first and third starts as null.
            2 -> return CoroutineBlock(2, completion, first as Serializable?, second as androidx.room.r_2)
            3 -> return CoroutineBlock(third as Binder, first as BoundElement, second as BindHandler, completion, 3)
            4 -> {
                val block = CoroutineBlock(third as String, second as CollectionUpdater, completion, 4)
                block.first = value
                return block
            }
            5 -> {
                val block = CoroutineBlock(third as SendTarget, second, completion, 5)
                block.first = value
                return block
            }
            6 -> {
                val block = CoroutineBlock(third as ProfileRepository, second as String, completion, 6)
                block.first = value
                return block
            }
            7 -> {
                val block = CoroutineBlock(third as CompletionSource, second as Function3<Any?, Any?, Any?, Any?>, completion, 7)
                block.first = value
                return block
            }
            // The four-argument constructor already sets first, so nothing is set afterwards here.
            8 -> return CoroutineBlock(third as Source, second as InternalCollector as CollectorTarget, first, completion)
            9 -> {
                val block = CoroutineBlock(
                    third as SuspendLambdaBase as Function2<Any?, Any?, Any?>,
                    second as androidx.concurrent.futures.Completer<Any?>,
                    completion
                )
                block.first = value
                return block
            }
            10 -> {
                val block = CoroutineBlock(third as Collector, second as ChannelSource, completion, 10)
                block.first = value
                return block
            }
            11 -> return CoroutineBlock(third as WorkerRunner, first as ListenableWorker, second as ForegroundUpdater, completion, 11)
            12 -> return CoroutineBlock(third as Context, first as Collection, second as Date, completion, 12)
            13 -> {
                val block = CoroutineBlock(third as Array<RadioBrowserResult>, second as DownloadBatch, completion, 13)
                block.first = value
                return block
            }
            14 -> return CoroutineBlock(third as MeasurementFutures, first as Uri, second as InputEvent, completion, 14)
            15 -> {
                val block = CoroutineBlock(third as WorkConstraints, second as NetworkController, completion, 15)
                block.first = value
                return block
            }
            16 -> return CoroutineBlock(
                third as ConstraintsTracker,
                first as WorkSpec,
                second as ConstraintListener,
                completion,
                16
            )
            17 -> return CoroutineBlock(17, completion, first as Serializable?, second as ValueLoader)
            18 -> {
                val block = CoroutineBlock(third as CompletableDeferred<Any?>, second as SuspendLambdaBase as Function2<Any?, Any?, Any?>, completion)
                block.first = value
                return block
            }
            19 -> {
                val block = CoroutineBlock(third, second as CoroutineScope, completion, 19)
                block.first = value
                return block
            }
            else -> return CoroutineBlock(third as Long, first as RequestData, second as Job, completion, 20)
        }
    }

    /**
     * Starts a run with Unit as the result, so the label 0 path of each body passes
     * throwOnFailure. The return value is either COROUTINE_SUSPENDED or the body's final value.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver, continuation as Continuation<Any?>?) as CoroutineBlock).invokeSuspend(Unit)

    /**
     * done begins as Unit and is replaced by COROUTINE_SUSPENDED where a call suspends. target is
     * the value captured in second.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var done: Any? = Unit
        val target = second
        when (index) {
            0 -> {
                // Emits the current data, then keeps collecting the store's later states
                val store = target as StoreImpl
                // Label 2 means the emit of the initial value suspended. The state and collector
                // are restored from third and first, where they were saved before that emit.
                val suspended = COROUTINE_SUSPENDED
                val state: ReadState
                val collector: Collector
                if (label == 2) {
                    state = third as DataState
                    collector = first as Collector
                    ResultKt.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    when (label) {
                        // First run: the current state is read on the store scope's context
                        // through StoreStep with kind 2. If that suspends, the result comes back
                        // at label 1.
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            collector = first as Collector
                            // Saved in first so the collector is still available when the read
                            // resumes at label 1.
                            first = collector
                            label = 1
                            loaded = Coroutines.withContext(store.scope.coroutineContext, StoreStep(store, null, 2), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = first as Collector
                            ResultKt.throwOnFailure(result)
                            loaded = result
                        }
                        // Label 3 is the resume after the final collect. There is nothing left to
                        // do, so the body returns Unit.
                        3 -> {
                            ResultKt.throwOnFailure(result)
                            return done
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The data held in a DataState is emitted before any later state, so the
                    // collector sees the current value first. If the emit suspends, the body
                    // resumes at label 2.
                    state = loaded as ReadState
                    if (state is DataState) {
                        val value = state.value
                        first = collector
                        third = state
                        label = 2
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // A state still marked initial after the read is treated as impossible,
                        // and the body ends with IllegalStateException.
                        if (state is InitialState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        // A failed read rethrows its stored exception to the collector's caller
                        // instead of emitting anything.
                        if (state is ReadFailureState) {
                            throw state.readException
                        }
                        // A final failure ends the block with Unit without collecting further
                        // states. Any other state type falls through to the collection below.
                        if (state is FinalFailureState) {
                            return done
                        }
                    }
                }
                // Later states come from the store's in-memory flow, passed through StoreStep with
                // kind 0 before any filtering.
                val stateFlow = store.inMemory.flow as StateSource
                val readStep = StoreStep(store, null, 0)
                val transformed = TransformedSource(readStep, stateFlow)
                // The stream passes through androidx.room.o_2 twice, first with StateFilter and
                // then with StateCheck, which is built from the state just handled. The mapping by
                // DataMapper comes after both.
                val filter = StateFilter(2, null, 0)
                val filtered = androidx.room.o_2(transformed, filter, 3)
                val check = StateCheck(state, null, 0)
                val checked = androidx.room.o_2(filtered, check, 2)
                val mapped = DataMapper(checked, 0)
                // CompletionStep wraps the mapped source, so the store's completion handling is
                // attached to this collection.
                val completion = CompletionStep(store, null)
                val source = CompletionSource(mapped, completion)
                // first and third are cleared before the long-running collect, so the machine
                // keeps no reference to the old state or collector while it waits.
                first = null
                third = null
                label = 3
                // A ThrowingCollector does not receive values: its stored error is thrown at this
                // point instead of collecting.
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                val collected = source.collect(collector, this)
                // If collect finished without suspending, the body returns Unit. Otherwise it
                // returns COROUTINE_SUSPENDED and resumes at label 3.
                if ((if (collected !== suspended) done else collected) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            1 -> {
                // Queues an update message for the write actor and waits for its answer
                val store = target as StoreImpl
                // Starts as the suspend marker, so if the await below suspends, that marker is
                // what gets returned.
                var outcome: Any? = COROUTINE_SUSPENDED
                // Label 1 is the resume from deferred.await, and the awaited answer arrives as
                // result.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // first holds the receiver scope. Its context travels in the message together
                    // with the current in-memory state.
                    val scope = first as CoroutineScope
                    val deferred = Coroutines.completableDeferred()
                    val current = store.inMemory.current()
                    val block = third as SuspendLambdaBase
                    val context = scope.coroutineContext
                    // The message carries the block, the deferred to complete, the current state
                    // and the caller's context. Whatever handles the message answers through the
                    // deferred.
                    val message = UpdateMessage(block as Function2<Any?, Any?, Any?>, deferred, current, context)
                    val actor = store.writeActor
                    // trySend does not suspend, so a full or closed queue is reported through the
                    // outcome rather than by waiting.
                    val offered = (actor.messages as BufferedQueue).trySend(message)
                    // On a closed queue the recorded cause is thrown. If there is none, a
                    // ClosedSendException is thrown instead.
                    if (offered is ClosedOutcome) {
                        val cause = offered.cause
                        throw cause ?: ClosedSendException("Channel was closed normally")
                    }
                    // Any other failed offer is treated as a broken invariant and throws
                    // IllegalStateException.
                    if (offered is FailedOutcome) {
                        throw IllegalStateException("Check failed.")
                    }
                    // Only the sender that moves the counter from 0 to 1 launches LaunchStep with
                    // kind 3 in the actor's scope. Senders that find it at 1 or more only
                    // increment it.
                    if (((actor.counter as CounterHolder).value as AtomicInteger).getAndIncrement() == 0) {
                        Coroutines.launch(actor.scope as CoroutineScope, null, null, LaunchStep(actor, null, 3), 3)
                    }
                    label = 1
                    // Suspends until the deferred is completed. If it is already complete, the
                    // value is returned directly.
                    val awaited = deferred.await(this)
                    if (awaited !== outcome) {
                        outcome = awaited
                    }
                }
                return outcome
            }
            2 -> {
                val tracker = target as androidx.room.r_2
                val suspended = COROUTINE_SUSPENDED
                val tables: Set<*>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tables = third as Set<*>
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // first holds the table names as a String array. The array is copied and then
                    // turned into a set, so duplicate names collapse: ["a","a","b"] becomes {a,b}.
                    val names = first as Array<String>
                    val elements = Arrays.copyOf(names, names.size)
                    tables = ArrayOps.toSet(elements)
                    val flow = tracker.h
                    // The set is saved in third before the emit, so the resume at label 1 still
                    // has it.
                    third = tables
                    label = 1
                    // The set is emitted on tracker.h. If that suspends, the body continues at
                    // label 1 with the saved set.
                    if (flow.emit(tables, this) === suspended) {
                        return suspended
                    }
                }
                val observers = tracker.b
                val lock = observers.e
                // The values of observers.d are copied to a list while observers.e is locked. The
                // unlock sits in finally so it runs even if the copy throws, and the loop below
                // runs after the lock is released.
                lock.lock()
                val list: List<*>
                try {
                    list = IterableOps.toList(observers.d.values)
                } finally {
                    lock.unlock()
                }
                for (observer in list as List<androidx.room.w_2>) {
                    observer.a.javaClass
                }
                return done
            }
            3 -> {
                // The element comes from first and the binder from third, as set by the
                // five-argument constructor. The handler is in second.
                val element = first as BoundElement
                val binder = third as Binder
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // runSteps gets BindStep with kind 2 and a BindFollowUp built from the binder,
                    // element and handler. The resume at label 1 only checks the result for
                    // failure.
                    val before = BindStep(binder, element, null, 2)
                    val handler = target as BindHandler
                    val after = BindFollowUp(binder, element, handler, null)
                    label = 1
                    // Returns COROUTINE_SUSPENDED when runSteps suspends. Otherwise it returns
                    // Unit.
                    if (binder.runSteps(before, after, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                // Checks the stream's content type and updates the collection for supported types
                val suspended = COROUTINE_SUSPENDED
                // Holds the stream info, either directly from await or from result when the body
                // resumes at label 1.
                val info: Any?
                if (label != 0) {
                    // Label 2 is the resume after the main-thread update and only finishes with
                    // Unit.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return done
                    }
                    ResultKt.throwOnFailure(result)
                    info = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // first holds the receiver scope, which owns the async fetch. The URL is the
                    // value captured in third.
                    val scope = first as CoroutineScope
                    val url = third as String
                    // ContentTypeTask with kind 0 runs on Dispatchers.IO in an async child of the
                    // receiver scope, and this body awaits its result.
                    val task = Coroutines.async(scope, Dispatchers.IO, ContentTypeTask(0, url, null), 2)
                    label = 1
                    info = task.await(this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                val contentType = (info as StreamInfo).type
                val locale = Locale.getDefault()
                // The type is lowercased with the device's default locale before the lookups, so a
                // table entry containing uppercase letters can never match.
                val lower = contentType.lowercase(locale)
                // The non-short-circuit or checks all four lists. The type is accepted if it
                // appears in any one of them.
                val isOtherType = ArrayOps.contains(ContentTypes.secondaryTypes, lower) or
                    ArrayOps.contains(ContentTypes.tertiaryTypes, lower) or
                    ArrayOps.contains(ContentTypes.extraTypes, lower)
                // An unsupported type ends the block with Unit, and the collection stays
                // untouched.
                if (!(ArrayOps.contains(ContentTypes.primaryTypes, lower) or isOtherType)) {
                    return done
                }
                val updater = target as CollectionUpdater
                // UpdateTask with kind 2 runs on Dispatchers.Main for the captured updater. The
                // resume after it is label 2.
                val update = UpdateTask(updater, null, 2)
                label = 2
                if (Coroutines.withContext(Dispatchers.Main, update, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            5 -> {
                // Sends the value and wraps the outcome as a channel result
                val suspended = COROUTINE_SUSPENDED
                // An exception from send is kept as a failure value instead of propagating,
                // whether it is thrown directly or rethrown by throwOnFailure on resume.
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        ResultKt.throwOnFailure(result)
                        done
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // third is the channel to send to, and target (second) is the value being
                    // sent.
                    val channel = third as SendTarget
                    outcome = try {
                        label = 1
                        if (channel.send(this, target) === suspended) {
                            return suspended
                        }
                        done
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                }
                // A failure becomes ClosedOutcome carrying its cause, and success stays Unit. Both
                // are wrapped in SendOutcome, so this body returns a result rather than throwing
                // for a send error.
                if (outcome is FailureResult) {
                    val cause = ResultOps.exceptionOrNull(outcome)
                    done = ClosedOutcome(cause)
                }
                return SendOutcome(done)
            }
            6 -> {
                // Reads the stored profile for the id, falling back to the defaults with that id
                val repository = third as ProfileRepository
                // Starts as the suspend marker, which is returned unchanged when FlowOps.first
                // suspends.
                var outcome: Any? = COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the fetched profile arrives as result. A failure there is kept as
                    // a failure value, just as on the first run.
                    loaded = try {
                        ResultKt.throwOnFailure(result)
                        result as ViewPoolProfile?
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val id = target as String
                    loaded = try {
                        val context = repository.context
                        // Stores are cached per id in ProfileRepository.cache. One is created with
                        // CleanupAction kind 9 only when the id has no entry yet, and later calls
                        // for that id reuse it.
                        val profiles = ProfileRepository.cache
                        var store = profiles[id]
                        if (store == null) {
                            store = StoreFactory.create(ProfileSerializer.instance, null, null, CleanupAction(9, context, id), 14)
                            profiles[id] = store
                        }
                        val data = (store as Store).data
                        label = 1
                        // Only the first value of the store's data flow is read. The store itself
                        // is not collected further.
                        val fetched = FlowOps.first(data, this)
                        if (fetched === outcome) {
                            return outcome
                        }
                        fetched as ViewPoolProfile?
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                }
                if (ResultOps.exceptionOrNull(loaded) != null) {
                    LogConfig.level
                }
                // A failure and a null profile are handled the same way. For example, id "x" with
                // nothing stored yields a copy of the default profile that carries id "x".
                val profile = (if (loaded !is FailureResult) loaded else null) as ViewPoolProfile?
                if (profile == null) {
                    val defaults = repository.defaultProfile
                    val id = target as String
                    // Every field except the id is taken from repository.defaultProfile.
                    outcome = ViewPoolProfile(
                        id,
                        defaults.text,
                        defaults.image,
                        defaults.gifImage,
                        defaults.overlapContainer,
                        defaults.linearContainer,
                        defaults.wrapContainer,
                        defaults.grid,
                        defaults.gallery,
                        defaults.pager,
                        defaults.tab,
                        defaults.state,
                        defaults.custom,
                        defaults.indicator,
                        defaults.slider,
                        defaults.input,
                        defaults.select,
                        defaults.video,
                        defaults.switch
                    )
                } else {
                    // A stored profile is returned as is, without merging in the defaults.
                    outcome = profile
                }
                return outcome
            }
            7 -> {
                // Collects until the forwarding collector aborts the flow
                val suspended = COROUTINE_SUSPENDED
                // The forwarding collector wraps the action and the downstream collector. It is
                // saved in first so a resume can recognise its own abort signal.
                val forwarding: ForwardingCollector
                // Only AbortFlowSignal is caught, as the way the collection stops early. Any other
                // exception leaves the block.
                val abort: AbortFlowSignal = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resume at label 1: normal completion returns Unit, and an abort is handled
                    // below.
                    forwarding = first as ForwardingCollector
                    try {
                        ResultKt.throwOnFailure(result)
                        return done
                    } catch (e: AbortFlowSignal) {
                        e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = first as Collector
                    val source = third as CompletionSource
                    val action = target as Function3<Any?, Any?, Any?, Any?>
                    forwarding = ForwardingCollector(action, collector)
                    try {
                        // The wrapper is stored before collect is called, because the abort may
                        // arrive only after a suspension.
                        first = forwarding
                        label = 1
                        if (source.collect(forwarding, this) === suspended) {
                            done = suspended
                        }
                        return done
                    } catch (e: AbortFlowSignal) {
                        e
                    }
                }
                // An abort raised by a different collector belongs to an outer flow and is
                // rethrown. Only this block's own abort counts as a normal end.
                if (abort.owner !== forwarding) {
                    throw abort
                }
                // After its own abort, the block checks its context through
                // Coroutines.ensureActive before returning Unit.
                Coroutines.ensureActive(context)
                return done
            }
            8 -> {
                val source = third as Source
                val collector = target as InternalCollector
                val suspended = COROUTINE_SUSPENDED
                // Labels 1, 3 and 4 are resumes after a collect and just finish with Unit.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return done
                    }
                    // A resume with label 2 collects the source into the collector again, and that
                    // second collect resumes as label 3.
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return done
                    }
                    ResultKt.throwOnFailure(result)
                    label = 3
                    if (source.collect(collector as Collector, this) !== suspended) {
                        return done
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // A fresh run collects the source into the captured collector once.
                    label = 1
                    if (source.collect(collector as Collector, this) !== suspended) {
                        return done
                    }
                }
                done = suspended
                return done
            }
            9 -> {
                // Runs the block and hands its result, failure or cancellation to the completer
                val completer = target as androidx.concurrent.futures.Completer<Any?>
                val suspended = COROUTINE_SUSPENDED
                // resumed decides whether the value comes from result or from running the block.
                // Both paths sit inside the same try, so every failure reaches the completer.
                val resumed = label != 0
                // Assigned only on the fresh path. The resumed path never reads it.
                lateinit var scope: CoroutineScope
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = first as CoroutineScope
                }
                try {
                    val value: Any?
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        val block = third as SuspendLambdaBase
                        label = 1
                        // The block runs with the scope saved in first. Its value, whether direct
                        // or resumed, goes to completer.set.
                        value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // A value reached either way completes the completer through set.
                    completer.set(value)
                } catch (e: CancellationException) {
                    // On cancellation the completer is marked as attempted and the delegate future
                    // is cancelled. The tag, future and cancellationFuture are cleared only when
                    // that cancel succeeds.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other failure goes to setException. The block then returns Unit, so the
                    // error is reported only through the completer.
                    completer.setException(e)
                }
                return done
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // first holds the receiver scope, which becomes the scope of the produced
                    // channel.
                    val scope = first as CoroutineScope
                    val collector = third as Collector
                    // produce opens the channel from the captured ChannelSource, and emitAll
                    // forwards its elements to the collector from third.
                    val channel = (target as ChannelSource).produce(scope)
                    label = 1
                    val emitted = FlowOps.emitAll(collector, channel, true, this)
                    // Returns COROUTINE_SUSPENDED when emitAll suspends, otherwise Unit. The
                    // resume at label 1 only checks for failure.
                    if ((if (emitted !== suspended) done else emitted) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                // Sets up expedited work on older releases, then starts the worker and awaits it
                val worker = first as ListenableWorker
                val runner = third as WorkerRunner
                val spec = runner.workSpec
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 is the resume after awaitResult, and the worker's result is
                        // returned as is.
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val context = runner.context
                    val updater = target as ForegroundUpdater
                    val executor = runner.taskExecutor
                    // label becomes 1 before the optional main-thread step, so a suspension there
                    // resumes straight into starting the work.
                    label = 1
                    val tag = ForegroundTags.tag
                    // The extra step runs only for an expedited spec below API 31. It calls
                    // androidx.room.a1_2 with the worker, spec, updater and context on a
                    // dispatcher over the main-thread executor. On API 33, for example, this is
                    // skipped and the work starts in the same call.
                    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                        val mainThread = executor.mainThreadExecutor
                        val switched = Coroutines.withContext(
                            Coroutines.asDispatcher(mainThread),
                            androidx.room.a1_2(worker, spec, updater, context, null, 8),
                            this
                        )
                        if (switched === suspended) {
                            done = switched
                        }
                    }
                    if (done === suspended) {
                        return suspended
                    }
                }
                val logTag = WorkerSupport.tag
                WorkLogger.get().debug(logTag, "Starting work for " + spec.workerClassName)
                // startWork returns a future, which WorkerSupport.awaitResult turns into a
                // suspending wait. The body returns the worker's result rather than Unit.
                val future = worker.startWork()
                label = 2
                val outcome = WorkerSupport.awaitResult(future, worker, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            12 -> {
                // The date in second is used both for saving the collection and for the
                // modification timestamp.
                val date = target as Date
                val context = third as Context
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    StationHelper.preferences
                    val collection = first as Collection
                    label = 1
                    // A SafeContinuationRef wraps the intercepted continuation. The collection is
                    // saved synchronously, then the ref is resumed with Unit before its result is
                    // read.
                    val safe = SafeContinuationRef(SuspendOps.intercepted(this))
                    StationHelper.saveCollection(context, collection, date)
                    safe.resumeWith(done)
                    val waited = safe.result()
                    // Only if the ref reports a suspension does the block return
                    // COROUTINE_SUSPENDED and finish at label 1.
                    if ((if (waited !== suspended) done else waited) === suspended) {
                        return suspended
                    }
                }
                // The modification date is saved after the collection has been saved, using the
                // same Date.
                CollectionRepository.saveModificationDate(context, date)
                return done
            }
            13 -> {
                // Refreshes the matching stations of the collection from the first search result
                val batch = target as DownloadBatch
                // The batch supplies the list of failed URLs, the activity used for saving and
                // refreshing images, and the shared pending count.
                val pending = batch.failedUrls as ArrayList<String>
                val activity = batch.activity as androidx.fragment.app.FragmentActivity
                val suspended = COROUTINE_SUSPENDED
                // Label 2 is the resume after the list update on the main thread, which goes
                // straight to the pending-count check.
                if (label != 2) {
                    val station: Station
                    val info: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // On resume the station comes back from first and the stream info comes
                        // from result.
                        station = first as Station
                        ResultKt.throwOnFailure(result)
                        info = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope
                        // Only the first search result is used. An empty array throws
                        // ArrayIndexOutOfBoundsException.
                        station = (third as Array<RadioBrowserResult>)[0].toStation()
                        // The stream info for the station is fetched on Dispatchers.IO through
                        // androidx.room.y0_2, in an async child of the receiver scope.
                        val task = Coroutines.async(scope, Dispatchers.IO, androidx.room.y0_2(station, null, 5), 2)
                        // The station is saved in first across the await, and it is cleared again
                        // before the final suspension.
                        first = station
                        label = 1
                        info = task.await(this)
                        if (info === suspended) {
                            return suspended
                        }
                    }
                    station.streamContent = (info as StreamInfo).type
                    // The index is taken before the update and again after the sort, and both are
                    // passed to ListUpdateTask.
                    val oldIndex = CollectionRepository.indexOfStation(batch.collection as Collection, station.radioBrowserStationUuid)
                    val collection = batch.collection as Collection
                    // Stations are matched by radio browser UUID when it is not empty, otherwise
                    // by remote station location. When both are empty nothing is changed or saved,
                    // but the list update still runs.
                    if (station.radioBrowserStationUuid.length > 0) {
                        for (existing in collection.stations) {
                            if (existing.radioBrowserStationUuid == station.radioBrowserStationUuid) {
                                // Only the stream URI at the existing station's current stream
                                // index is replaced. Its other URIs stay as they were.
                                existing.streamUris[existing.stream] = station.streamUri
                                existing.streamContent = station.streamContent
                                existing.remoteImageLocation = station.remoteImageLocation
                                existing.remoteStationLocation = station.remoteStationLocation
                                existing.homepage = station.homepage
                                // A name the user set by hand is kept. Otherwise the name from the
                                // search result replaces it.
                                if (!existing.nameManuallySet) {
                                    existing.name = station.name
                                }
                                // Here the image is refreshed for every match, even when the image
                                // was set by hand.
                                StationHelper.instance.refreshStationImage(activity, existing)
                            }
                        }
                        CollectionRepository.sortCollection(collection)
                        CollectionRepository.saveCollection(activity, collection, false)
                    } else if (station.remoteStationLocation.length > 0) {
                        for (existing in collection.stations) {
                            if (existing.remoteStationLocation == station.remoteStationLocation) {
                                existing.streamUris[existing.stream] = station.streamUri
                                existing.streamContent = station.streamContent
                                existing.remoteImageLocation = station.remoteImageLocation
                                if (!existing.nameManuallySet) {
                                    existing.name = station.name
                                }
                                if (!existing.imageManuallySet) {
                                    StationHelper.instance.refreshStationImage(activity, existing)
                                }
                            }
                        }
                        CollectionRepository.sortCollection(collection)
                        CollectionRepository.saveCollection(activity, collection, false)
                    }
                    // The updated collection is stored back on the batch, so later updates of the
                    // same batch start from it.
                    batch.collection = collection
                    val newIndex = CollectionRepository.indexOfStation(collection, station.radioBrowserStationUuid)
                    val refresh = ListUpdateTask(batch, oldIndex, newIndex, null)
                    // first is cleared before switching to Main with ListUpdateTask. The resume
                    // after that is label 2.
                    first = null
                    label = 2
                    if (Coroutines.withContext(Dispatchers.Main, refresh, this) === suspended) {
                        return suspended
                    }
                } else {
                    // The resume at label 2 reaches the pending-count decrement too, so each
                    // finished update lowers the count by one. With three updates, the third to
                    // finish sees 0.
                    ResultKt.throwOnFailure(result)
                }
                // The last finished update of the batch handles the remaining entries
                if (--batch.pendingCount == 0 && !pending.isEmpty()) {
                    // The remaining URLs are passed on as an array, and only when the list is not
                    // empty.
                    StationHelper.instance.handleRemaining(activity, pending.toTypedArray())
                }
                return done
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The manager from the captured MeasurementFutures registers the URI from
                    // first and the input event from second.
                    val manager = (third as MeasurementFutures).manager
                    val uri = first as Uri
                    val event = target as InputEvent
                    label = 1
                    // Returns COROUTINE_SUSPENDED when registerSource suspends, otherwise Unit.
                    if (manager.registerSource(uri, event, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            15 -> {
                // Watches the required network until the producer is closed
                val controller = target as NetworkController
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // first holds the receiver producer, which receives the constraint values and
                    // whose closing ends this body.
                    val producer = first as ProducerScope<Any?>
                    val request = (third as WorkConstraints).networkRequest()
                    // With no network request, the channel is closed without a cause. The flow
                    // ends with no values and no callback is registered.
                    if (request == null) {
                        val coroutine = producer as SendChannel<Any?>
                        coroutine.close(null)
                    } else {
                        // LaunchStep with kind 15 is launched inside the producer, and its job is
                        // handed to the callback together with the producer.
                        val job = Coroutines.launch(producer, null, null, LaunchStep(controller, producer, null, 15), 3)
                        val callback = NetworkCallback(job, producer)
                        WorkLogger.get().debug(ControllerTags.tag, "NetworkRequestConstraintController register callback")
                        controller.connectivityManager.registerNetworkCallback(request, callback)
                        // awaitClose keeps the block suspended until the producer closes, then
                        // runs the CleanupAction built from kind 10, the controller and the
                        // callback.
                        val unregister = CleanupAction(10, controller, callback)
                        label = 1
                        if (SuspendOps.awaitClose(producer, unregister, this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            16 -> {
                // The spec from first is what the tracker follows and what is passed to the
                // collector.
                val spec = first as WorkSpec
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The constraint flow for the spec is collected with an androidx.room.n_2
                    // built from kind 5, the listener and the spec.
                    val flow = (third as ConstraintsTracker).track(spec)
                    val listener = target as ConstraintListener
                    val collector = androidx.room.n_2(5, listener, spec)
                    label = 1
                    // Returns COROUTINE_SUSPENDED when collect suspends. The resume at label 1
                    // only checks for failure.
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                // Holds the kotlin.jvm.internal.b0_2 instance that receives the loaded value.
                val holder: kotlin.jvm.internal.b0_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the holder is restored from third and the loaded value comes from
                    // result.
                    holder = third as kotlin.jvm.internal.b0_2
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    holder = first as kotlin.jvm.internal.b0_2
                    val loader = target as ValueLoader
                    // The holder is copied into third before load, so it survives a suspension.
                    third = holder
                    label = 1
                    // The loader in second produces the value, and COROUTINE_SUSPENDED is passed
                    // straight back if it suspends.
                    value = loader.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The value is written to the holder's b field, and the block returns Unit.
                holder.b = value
                return done
            }
            18 -> {
                // Completes the deferred with the block's result or failure
                val suspended = COROUTINE_SUSPENDED
                // The deferred is restored from first on resume, where it is saved before the
                // block runs.
                val deferred: CompletableDeferred<Any?>
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = first as CompletableDeferred<Any?>
                    outcome = try {
                        ResultKt.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    deferred = third as CompletableDeferred<Any?>
                    val block = target as SuspendLambdaBase
                    // Any throwable from the block, thrown directly or on resume, is kept as a
                    // failure value. This way the deferred is completed on every path.
                    outcome = try {
                        // first switches from the receiver scope to the deferred, because only the
                        // deferred is needed after the block.
                        first = deferred
                        label = 1
                        val value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                }
                // No exception means a normal result, which is passed to complete. A cancellation
                // thrown by the block also ends up in completeExceptionally.
                val failure = ResultOps.exceptionOrNull(outcome)
                val completable = deferred as CompletableDeferred<Any?>
                if (failure == null) {
                    completable.complete(outcome)
                } else {
                    completable.completeExceptionally(failure)
                }
                return done
            }
            19 -> {
                // Copies the whole channel; any failure cancels the call before rethrowing
                val call = target as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                // Same pattern as body 9: the fresh path runs the copy, the resumed path reads its
                // result, and both sit inside the try so any failure cancels the call.
                val resumed = label != 0
                // Assigned only on the fresh path. Its b field is the destination of the copy.
                lateinit var channel: io.ktor.utils.io.z_2
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    channel = first as io.ktor.utils.io.z_2
                }
                try {
                    val copied: Any?
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        copied = result
                    } else {
                        val source = third as io.ktor.utils.io.ByteReadChannel
                        val buffer = channel.b
                        label = 1
                        // The copy from the source in third into channel.b has a limit of
                        // Long.MAX_VALUE, so only the end of the source stops it. If it suspends,
                        // the body resumes at label 1.
                        copied = io.ktor.utils.io.v_2.d(source, buffer, Long.MAX_VALUE, this)
                        if (copied === suspended) {
                            return suspended
                        }
                    }
                    (copied as Number).toLong()
                    // A result that is not a Number fails the cast before this return, and the
                    // failure goes to the catch blocks below.
                    return done
                } catch (e: CancellationException) {
                    // A cancellation is passed to the call unchanged and then rethrown. It is
                    // caught first because it is also a Throwable.
                    Coroutines.cancel(call, e)
                    throw e
                } catch (e: Throwable) {
                    // Any other failure cancels the call with a "Receive failed" cancellation
                    // whose cause is the original error, then rethrows that error.
                    Coroutines.cancel(call, Coroutines.cancellation("Receive failed", e))
                    throw e
                }
            }
            else -> {
                // Waits for the timeout, then cancels the request's job with a timeout error
                val request = first as RequestData
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // third is the timeout in milliseconds. The delay resumes at label 1, and both
                    // paths then cancel the job.
                    val timeoutMillis = third as Long
                    label = 1
                    if (Coroutines.delay(timeoutMillis, this) === suspended) {
                        return suspended
                    }
                }
                // The URL text is used for the error, and the URL object itself is used for the
                // trace message.
                val url = request.url
                val urlText = url.asString()
                // The timeout setting is looked up in the capabilities map under
                // TimeoutPlugin.key. A missing map or entry gives a null request timeout, for
                // example RequestTimeoutError(urlText, null, null).
                val capabilities = request.attributes.getOrNull(EngineKeys.capabilities) as Map<*, *>?
                val config = (if (capabilities != null) capabilities[TimeoutPlugin.key] else null) as TimeoutConfig?
                val requestTimeout = config?.requestTimeoutMillis
                // The error is built whether or not a timeout setting was found, and only the URL
                // text and that setting are passed in.
                val error: Throwable = RequestTimeoutError(urlText, requestTimeout, null)
                TimeoutLog.logger.trace("Request timeout: " + url)
                val job = target as Job
                val message = error.message
                // The job in second is cancelled with a cancellation built from the error's
                // message, with the error as its cause.
                job.cancel(Coroutines.cancellation(message!!, error))
                // Returns Unit after cancelling. The failure is reported only through the
                // cancelled job.
                return done
            }
        }
    }
}
