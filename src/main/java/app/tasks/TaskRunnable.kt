/*
 * Runs one of many unrelated small jobs, chosen by the integer `kind` given at construction. The
 * untyped slots `first` and `second` hold that job's inputs, and `run()` casts them to whatever
 * types its branch expects. A mismatch between a kind and the objects stored therefore only shows
 * up as a ClassCastException when the runnable runs. Most branches finish in one pass, but kind 2
 * can post itself again and kind 17 keeps replacing `first` with further tasks. `toString()` gives
 * kind 0 its own description and falls back to the default for all other kinds.
 */
package app.tasks

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.session.MediaSession
import android.os.Bundle
import android.os.IInterface
import android.os.StrictMode
import android.service.media.MediaBrowserService
import android.util.Log
import android.view.View
import androidx.datastore.preferences.protobuf.k_2
import androidx.fragment.app.x1_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.o0_2
import androidx.room.u0_2
import android.support.v4.media.session.MediaSessionCompat
import app.callbacks.CallbackHolder
import com.google.android.gms.tasks.OnCompleteListener
import app.callbacks.FailureListener
import com.google.android.gms.tasks.OnSuccessListener
import app.checks.Threads
import com.google.common.util.concurrent.Futures
import app.constraints.ConstraintsTracker
import app.context.ArgsHolder
import androidx.work.impl.constraints.listen
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import app.contexts.EmptyContext
import app.coroutine.AdapterHost
import app.dispatch.DispatchHelper
import app.dispatch.LimitedDispatcher
import app.events.Event
import app.executor.GuardedTask
import app.executors.TaskExecutor
import app.extraction.ChunkExtractionTask
import app.extraction.CompletionTask
import app.extraction.ExtractionException
import app.extraction.ExtractionHandler
import app.extraction.ExtractorLoop
import app.extraction.MergeTask
import app.extraction.PatchTask
import app.extraction.PlayerViewModel
import app.extraction.SessionGate
import app.extraction.SessionNotifier
import app.extraction.VerifyTask
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import app.hardware.HardwareConfigState
import androidx.core.util.Consumer
import app.jobs.ExceptionHandlers
import app.jobs.JobController
import app.jobs.JobNode
import kotlinx.coroutines.Job
import app.logging.Logger
import app.media.BrowserServiceState
import app.providers.LazyProvider
import app.queue.EventQueue
import app.recreate.LifecycleCallbacks
import app.recreate.RecreatorMethods
import app.requests.FirstFrameListener
import app.requests.RequestTracker
import com.google.android.gms.tasks.Task
import app.results.ValueEntry
import app.scheduling.DelayedScheduler
import app.signals.SignalsCallback
import app.sliders.SliderView
import kotlin.coroutines.Continuation
import app.text.ToStringBuilder
import app.tokens.TypeTokens
import app.views.SliderHolder
import diverrors.ErrorCollector
import fontcallbacks.FontCallback
import org.json.JSONObject
import worklog.WorkLogger
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance carries its branch selector plus two payload slots. The constructor used decides
 * which argument lands in which slot, so callers must match the order that the chosen branch reads
 * back.
 */
class TaskRunnable : Runnable {

    /**
     * Branches exist for 0 through 24. Any other value falls to the final `else`, which treats
     * `second` as a Runnable and `first` as a u0_2.
     */
    val kind: Int
    /**
     * This is a `var` only because kind 17 overwrites it with the next task after each run, so a
     * re-dispatched instance starts with the task it had already taken from the queue.
     */
    var first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super() {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The slots are filled crosswise and `flag` is never read. For example, `TaskRunnable(a, b, 3,
     * true)` ends up with `first = b` and `second = a`, so kind 3 would queue `b` onto the queue
     * held in `a`.
     */
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) : super() {
        this.kind = kind
        this.second = first
        this.first = second
    }

    /**
     * `o` is not stored. `kind` is fixed at 7, and `o2` and `anchor` are placed where branch 7
     * reads its SliderView and SliderHolder.
     */
    constructor(o: SliderView, o2: SliderView, anchor: SliderHolder) : super() {
        this.kind = 7
        this.first = o2
        this.second = anchor
    }

    /**
     * `unused` is ignored and `kind` is fixed at 2. `o2` goes to `second` and `o` goes to `first`,
     * which branch 2 reads back as `touchHelper` and `animation`.
     */
    constructor(o2: o0_2, o: j0_2, unused: Int) : super() {
        this.kind = 2
        this.second = o2
        this.first = o
    }

    override fun run() {
        when (this.kind) {
            // Delivers a finished Future to a ResultCallback held in `second`. Every path ends in
            // exactly one call to either `onFailure` or `onSuccess`.
            0 -> {
                val callback = this.second as ResultCallback
                val future = this.first as Future<*>
                var failure: Throwable? = null
                // A failed InternalFutureFailureAccess is reported straight from its stored Failure without
                // calling getDone. Any other future, or one that hasn't failed, goes through
                // getDone below.
                if (future is InternalFutureFailureAccess) {
                    val baseFuture = future as BaseFuture
                    // Only a TrustedBaseFuture's stored value is inspected. For other BaseFutures
                    // `failure` stays null, so they fall through to `getDone`.
                    if (baseFuture is TrustedBaseFuture) {
                        val value = baseFuture.value
                        if (value is Failure) {
                            failure = value.exception
                        }
                    }
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val result: Any?
                try {
                    // Guava's `getDone` expects a completed future and throws
                    // IllegalStateException otherwise. That exception is caught by the Throwable
                    // branch and reported as a failure.
                    result = Futures.getDone(future)
                } catch (e: ExecutionException) {
                    // The ExecutionException wrapper is dropped so that the callback receives the
                    // exception the computation actually threw.
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                // This call sits outside the try, so an exception thrown by `onSuccess` itself
                // propagates rather than being turned into an `onFailure` call.
                callback.onSuccess(result)
            }
            1 -> {
                val holder = this.second as x1_2
                val differ = holder.differ as h_2
                // Only apply the result if no newer list was submitted meanwhile
                if (differ.maxScheduledGeneration == holder.runGeneration) {
                    val newList = holder.newList
                    val result = this.first as DiffUtil.DiffResult
                    val commitCallback = holder.commitCallback as Runnable?
                    val previousList = differ.readOnlyList
                    differ.list = newList
                    differ.readOnlyList = Collections.unmodifiableList(newList)
                    // Updates are dispatched only after `list` and `readOnlyList` already point at
                    // the new list, so the update callback observes the new contents.
                    result.dispatchUpdatesTo(differ.updateCallback)
                    differ.onCurrentListChanged(previousList, commitCallback)
                }
            }
            2 -> {
                val animation = this.first as j0_2
                val viewHolder: RecyclerView.ViewHolder = animation.viewHolder
                val touchHelper = this.second as o0_2
                val recyclerView: RecyclerView? = touchHelper.recyclerView
                // Nothing happens if the RecyclerView is gone or detached, if `animation.overridden`
                // is set, or if the holder has no adapter position. In those cases the runnable is
                // not posted again.
                if (recyclerView != null && recyclerView.isAttachedToWindow && !animation.overridden &&
                    viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION
                ) {
                    // This rereads `recyclerView` from the helper instead of using the local that
                    // was checked for null above.
                    val animator: RecyclerView.ItemAnimator? = touchHelper.recyclerView.itemAnimator
                    if (animator == null || !animator.isRunning) {
                        val recoverAnimations = touchHelper.recoverAnimations
                        val size = recoverAnimations.size
                        var i = 0
                        // onSwiped() runs only once every pending animation has `ended` set. If any
                        // lacks it, or the animator is still running, the same runnable is posted
                        // again and retries on a later frame.
                        while (true) {
                            if (i >= size) {
                                touchHelper.callback.onSwiped(viewHolder)
                                return
                            }
                            if (!(recoverAnimations[i] as j0_2).ended) {
                                break
                            }
                            i++
                        }
                    }
                    // Reached either when the animator is still running or when the scan stopped
                    // at an animation whose `ended` flag is not set.
                    touchHelper.recyclerView.post(this)
                }
            }
            3 -> {
                try {
                    (this.second as EventQueue).queue.put(this.first as Event)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            4 -> {
                (this.first as LifecycleCallbacks).target = this.second
            }
            5 -> {
                (this.first as Application).unregisterActivityLifecycleCallbacks(this.second as LifecycleCallbacks)
            }
            // Calls `performStopActivity` on `first` through reflection, passing `second` as the
            // token. The three-parameter variant is preferred whenever its Method was found;
            // otherwise the two-parameter one is used.
            6 -> {
                val token = this.second
                val activity = this.first
                try {
                    val m: Method? = RecreatorMethods.performStopActivity3Params
                    if (m != null) {
                        m.invoke(activity, token, false, "AppCompat recreation")
                    } else {
                        RecreatorMethods.performStopActivity2Params.invoke(activity, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only an exact RuntimeException whose message begins with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed here without being
                    // logged, because a catch clause that has already matched stops the later one
                    // from running.
                    if (e.javaClass == RuntimeException::class.java &&
                        e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    // Only throwables that are not RuntimeExceptions arrive here, such as the
                    // checked exceptions `Method.invoke` can throw. They are logged and not
                    // rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            7 -> {
                val sliderView = this.first as SliderView
                val slider = this.second as SliderHolder
                if (sliderView.activeTickMarkDrawable != null || sliderView.inactiveTickMarkDrawable != null) {
                    // Example: with min 0 and max 10 the range is 10. Tick widths of 12 and 8 give
                    // 12 × 10 = 120, which is greater than a width of 100, so the overlap is
                    // reported.
                    val range = sliderView.maxValue - sliderView.minValue
                    val activeTickMarkDrawable: Drawable? = sliderView.activeTickMarkDrawable
                    val leftWidth = activeTickMarkDrawable?.intrinsicWidth ?: 0
                    val inactiveTickMarkDrawable: Drawable? = sliderView.inactiveTickMarkDrawable
                    val rightWidth = inactiveTickMarkDrawable?.intrinsicWidth ?: 0

                    // Report the overlap once when the tick marks need more room than the slider has
                    if (Math.max(leftWidth, rightWidth) * range > sliderView.width) {
                        val helper: ErrorCollector? = slider.errorCollector
                        if (helper != null) {
                            var hasError = false
                            // The whole list is scanned for an error with the same message, so
                            // running this check repeatedly adds the overlap error at most once.
                            for (e in helper.errors) {
                                if ((e as Throwable).message == "Slider ticks overlap each other.") {
                                    hasError = true
                                }
                            }
                            if (!hasError) {
                                val collector: ErrorCollector? = slider.errorCollector
                                if (collector != null) {
                                    val tickOverlapException = Throwable("Slider ticks overlap each other.")
                                    collector.errors.add(tickOverlapException)
                                    // Observers are notified only when a new error has actually
                                    // been added.
                                    collector.notifyObservers()
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                val state = this.second as BrowserServiceState
                val compatToken = this.first as MediaSessionCompat.Token
                // The pending extras receive the session binder before the token is published. The
                // list is cleared even when `getExtraBinder()` returns null, so in that case those
                // extras never get a binder.
                val pending = state.pendingExtras as ArrayList<Bundle>
                if (!pending.isEmpty()) {
                    val binder: IInterface? = compatToken.getExtraBinder()
                    if (binder != null) {
                        for (extras in pending) {
                            extras.putBinder("extra_session_binder", binder.asBinder())
                        }
                    }
                    pending.clear()
                }

                val service: MediaBrowserService = state.service as MediaBrowserService
                val sessionToken = compatToken.token as MediaSession.Token
                // The framework token is set on the service whether or not there were pending
                // extras.
                service.setSessionToken(sessionToken)
            }
            9 -> {
                val callback = this.first as SignalsCallback
                val request = this.second as ArgsHolder
                val contentInfo = request.first as HashMap<Any?, Any?>
                // Three outcomes are possible. A non-empty map is sent as JSON text. An empty map
                // with a null message counts as success with an empty string. An empty map with a
                // message counts as failure carrying that message.
                if (contentInfo.size > 0) {
                    callback.onSignalsCollected(JSONObject(contentInfo).toString())
                } else {
                    val rawMsg = request.second as String?
                    if (rawMsg == null) {
                        callback.onSignalsCollected("")
                    } else {
                        callback.onSignalsCollectionFailed(rawMsg)
                    }
                }
            }
            10 -> {
                val extractor = this.first as ExtractionHandler
                val args = this.second as Bundle
                val gate: SessionGate = extractor.gate
                // The gate is asked first. If the result is anything but true, nothing is logged
                // and the loop is not entered.
                if (gate.execute(ArgsHolder(23, gate, args)) as Boolean) {
                    val reader: ExtractorLoop = extractor.loop
                    val buffer: LazyProvider = reader.notifierProvider
                    val log: Logger = ExtractorLoop.LOG
                    log.log(3, "Run extractor loop", arrayOfNulls<Any>(0))
                    val looping: AtomicBoolean = reader.looping
                    // The compare-and-set lets only one caller drive the loop at a time. A
                    // concurrent call logs and returns instead of starting a second loop.
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            var task: k_2?
                            try {
                                task = reader.taskSource.next()
                            } catch (e: ExtractionException) {
                                val sessionId = e.sessionId
                                log.error("Error while getting next extraction task: %s", e.message)
                                // Only a non-negative session id is notified and handed to
                                // `handleFailure`. Either way `task` becomes null, so an exception
                                // while fetching a task also ends the loop.
                                if (sessionId >= 0) {
                                    (buffer.get() as SessionNotifier).notifyFailure(sessionId)
                                    reader.handleFailure(sessionId, e)
                                }
                                task = null
                            }
                            if (task == null) {
                                break
                            }
                            try {
                                // Each task type goes to its own handler. An unknown type is only
                                // logged, and the loop moves on to the next task.
                                when (task) {
                                    is ChunkExtractionTask -> {
                                        reader.chunkExtractor.handle(task)
                                    }
                                    is MergeTask -> {
                                        reader.merger.handle(task)
                                    }
                                    is PatchTask -> {
                                        reader.patcher.handle(task)
                                    }
                                    is VerifyTask -> {
                                        reader.verifier.handle(task)
                                    }
                                    is CompletionTask -> {
                                        reader.completer.handle(task)
                                    }
                                    else -> {
                                        log.error("Unknown task type: %s", task.javaClass.name)
                                    }
                                }
                            } catch (e2: Exception) {
                                log.error("Error during extraction task: %s", e2.message)
                                (buffer.get() as SessionNotifier).notifyFailure(task.a)
                                reader.handleFailure(task.a, e2)
                            }
                        }
                        // The flag is cleared once the source runs dry, so that a later run can
                        // start the loop again.
                        looping.set(false)
                    } else {
                        log.log(5, "runLoop already looping; return", arrayOfNulls<Any>(0))
                    }
                }
            }
            11 -> {
                val viewModel = this.first as PlayerViewModel
                val intent = this.second as Intent
                // Forwards the intent stored in `second` to the view model's receiver.
                viewModel.receiver.onIntent(intent)
            }
            12 -> {
                (this.second as JobController).handleNode(this.first as JobNode)
            }
            13 -> {
                // The continuation is resumed through its intercepted form, with a failed Result
                // carrying the throwable from `second`.
                TypeTokens.intercepted(this.first as Continuation<Any?>)
                    .resumeWith(Result.failure(this.second as Throwable))
            }
            14 -> {
                val holder = this.second as GuardedTask
                // The policy is installed on the current thread before the task runs and is not
                // restored afterwards, so it stays in force for later work on that thread.
                if (holder.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }

                try {
                    (this.first as Runnable).run()
                } catch (e: Throwable) {
                    // Throwables from the task are always swallowed. They are logged only when the
                    // tag allows ERROR.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        // Whether anything is logged depends only on the logging level for the
                        // tag. The throwable is not rethrown in either case.
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                    }
                }
            }
            15 -> {
                val host = this.first as AdapterHost
                val typeface = this.second as Typeface
                // When the delegate is null, the loaded typeface is dropped without notice.
                val callback = host.delegate as FontCallback?
                if (callback != null) {
                    callback.onFontLoaded(typeface)
                }
            }
            16 -> {
                (this.first as Consumer<Any?>).accept(this.second)
            }
            17 -> {
                // Runs tasks back to back. After each one, the next is fetched into `first`, and
                // the run returns once the queue is empty. From the 16th task onwards it keeps
                // going only while `isDispatchNeeded` is false. When it is true, the loop exits
                // and this runnable, still holding the task it already fetched, is handed back to
                // the dispatcher.
                var calls = 0
                val limitedDispatcher = this.second as LimitedDispatcher
                // Runs queued tasks in a row; after 16 it hands the rest back to the dispatcher if it wants them
                do {
                    try {
                        (this.first as Runnable).run()
                    } catch (e: Throwable) {
                        // A failing task is passed to the handler with an empty context and does
                        // not end the batch.
                        ExceptionHandlers.handle(EmptyContext.instance, e)
                    }
                    val next = limitedDispatcher.obtainTask() ?: return
                    this.first = next
                } while (++calls < 16 || !DispatchHelper.isDispatchNeeded(limitedDispatcher.dispatcher, limitedDispatcher))
                DispatchHelper.dispatch(limitedDispatcher.dispatcher, limitedDispatcher, this)
            }
            18 -> {
                val workSpec = this.first as WorkSpec
                // The work id is logged before the spec in `first` is passed to the scheduler held
                // in `second`.
                WorkLogger
                    .get()
                    .debug(DelayedScheduler.TAG, "Scheduling work " + workSpec.id)

                (this.second as DelayedScheduler).scheduler.schedule(workSpec)
            }
            19 -> {
                deliverResult()
            }
            20 -> {
                deliverFailure()
            }
            21 -> {
                deliverSuccess()
            }
            22 -> {
                ((this.second as RequestTracker).pendingRequests as ArrayList<*>).clear()
            }
            23 -> {
                val configState = HardwareConfigState.getInstance()
                // The enabled flag is set only after the main-thread assertion, so calling this
                // from another thread stops before any state changes.
                Threads.assertMainThread()
                configState.enabled.set(true)
                val frameListener = this.second as FirstFrameListener
                frameListener.state.drawn = true
                val view: View = frameListener.view
                // The listener removed is the one held in `first`, while the drawn flag and the
                // listener list come from `second`'s state.
                view.viewTreeObserver.removeOnDrawListener(this.first as FirstFrameListener)
                frameListener.state.listeners.clear()
            }
            24 -> {
                putEntry()
            }
            else -> {
                // The finally block makes the synchronized call on `first` happen even when the
                // Runnable in `second` throws. That exception still propagates after the call.
                try {
                    (this.second as Runnable).run()
                } finally {
                    synchronized((this.first as u0_2).f) {
                        (this.first as u0_2).d()
                    }
                }
            }
        }
    }

    /**
     * The listener is read and invoked while the holder's lock is held, so the callback runs under
     * that lock. The task in `first` is passed as is.
     */
    private fun deliverResult() {
        val delRetInfo = this.second as CallbackHolder
        var listener: OnCompleteListener<Any?>
        synchronized(delRetInfo.lock) {
            listener = delRetInfo.listener as OnCompleteListener<Any?>
            listener.onComplete(this.first as Task<Any?>)
            return
        }
    }

    private fun deliverFailure() {
        val delRetInfo = this.second as CallbackHolder
        synchronized(delRetInfo.lock) {
            val listener = delRetInfo.listener as FailureListener
            // The listener receives whatever exception the task reports.
            listener.onFailure((this.first as Task<Any?>).getException())
            return
        }
    }

    private fun deliverSuccess() {
        val delRetInfo = this.second as CallbackHolder
        synchronized(delRetInfo.lock) {
            val listener = delRetInfo.listener as OnSuccessListener<Any?>
            // The listener receives the value returned by the task's `getResult()`.
            listener.onSuccess((this.first as Task<Any?>).getResult())
            return
        }
    }

    /**
     * Looks up the work spec whose id is in `first`. Specs that are missing or have no constraints
     * are skipped. Otherwise the spec and the Job returned by `listen` are stored under the same
     * generational id, with both map writes done under the tracker's lock.
     */
    private fun putEntry() {
        val tracker = this.second as ConstraintsTracker
        val workSpec: WorkSpec? = tracker.runtime.workSpecs.getWorkSpec(this.first as String)
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (tracker.lock) {
                tracker.specs.put(workSpec.generationalId(), workSpec)
                val job: Job = tracker.trackers.listen(
                    workSpec,
                    (tracker.taskExecutor as TaskExecutor).dispatcher,
                    tracker
                )
                tracker.jobs.put(workSpec.generationalId(), job)
            }
        }
    }

    /**
     * Only kind 0 gets a custom description, built from the callback in `second`. Every other kind
     * uses Object's default.
     */
    override fun toString(): String {
        return when (this.kind) {
            0 -> {
                val builder = ToStringBuilder(TaskRunnable::class.java.simpleName)
                val callback = this.second as ResultCallback
                val entry = ValueEntry(6)
                (builder.tail as ValueEntry).next = entry
                // The new entry is linked after the current tail and then becomes the tail, so the
                // builder's entries stay in insertion order.
                builder.tail = entry
                entry.value = callback
                builder.toString()
            }
            else -> super.toString()
        }
    }

}
