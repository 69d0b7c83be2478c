/*
 * Lets one class act as several unrelated callbacks, each of which casts the first and second
 * fields to the types it expects. Only apply and execute look at kind: apply with 7 prunes events
 * that reached the attempt limit and otherwise loads a batch of events with their metadata, while
 * execute with 5 deletes events by id and otherwise records dropped counts. The other callbacks
 * cast the fields whatever kind is, so an instance built with the wrong field types fails with
 * ClassCastException when that callback runs. The review callbacks either start the confirmation
 * screen or chain review steps for scheduling.
 */
package app.media4

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaSource

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.dalbebex.RadioUrl.MainActivity

import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.holder.Holder
import events.EventDispatcher
import functions.StreamProvider
import futures.CancelFlagSetter
import futures.ImmediateExecutor
import holders.ActivityHolder
import mediasession.ResultReceiverProxy
import metrics.DropReason
import persistence.DatabaseFunction
import persistence.DropRecorder
import persistence.EventStore
import persistence.EventStoreApi
import persistence.MetadataEntry
import persistence.PersistedEvent
import playreview.ReviewData
import playtasks.ExecutorListener
import playtasks.TaskCompleteListener
import playtasks.TaskExecutors
import priorities.EventPriority
import queues.ListenerQueue
import app.core.ReviewDispatcher
import reviewflow.ReviewAction
import reviewflow.ReviewTasks
import ru.rustore.sdk.review.model.ReviewInfo
import rustore.SuccessCallback
import schedulers.BackgroundDispatcher
import steps.ChainedAction
import steps.DeferredAction
import sync.GuardedSection
import tasks.ReviewLauncher
import tasks.TaskImpl
import transport.EventContext
import ui.listeners.ReviewCallback
import upload.EventUploader
import work.GuardedTask

// The kind selects which behaviour a shared callback instance performs
class TaskCallback(val kind: Int, val first: Any?, val second: Any?) : Consumer<Any?>,
    androidx.concurrent.futures.l_2, OnCompleteListener<Any?>, SuccessCallback, TaskCompleteListener,
    GuardedSection, DatabaseFunction {

    /**
     * Used with the e callback: kind 1, with the executor in first and the provider in second.
     */
    constructor(executor: Executor, provider: StreamProvider) :
            this(1, executor, provider as kotlin.jvm.internal.l_2)

    // Opens the review confirmation screen once the request task has succeeded
    override fun onTaskComplete(task: TaskImpl) {
        val reviewLauncher = first as ReviewLauncher
        val activityHolder = second as ActivityHolder
        // An unsuccessful task does nothing; the holder's activity must be a MainActivity or the
        // cast throws.
        if (task.isSuccessful()) {
            val activity = activityHolder.activity
            val mainActivity: Activity = activity as MainActivity
            val reviewData = task.getResult() as ReviewData
            val intent = Intent(mainActivity, PlayCoreDialogWrapperActivity::class.java)
            val confirmationIntent = reviewData.confirmationIntent
            intent.putExtra("confirmation_intent", confirmationIntent)
            val holder = Holder(5)
            // The receiver is built on the launcher's handler and on the same holder whose target
            // is read below as the result task.
            val resultReceiver = ResultReceiverProxy(reviewLauncher.handler as Handler, holder, 3)
            intent.putExtra("result_receiver", resultReceiver)
            mainActivity.startActivity(intent)
            val resultTask = holder.target as TaskImpl
            val reviewCallback = ReviewCallback(activityHolder, 2)
            // The listener is added to the task's queue before dispatchListeners is called, so it
            // is already queued at dispatch time.
            val executor = TaskExecutors.DEFAULT
            (resultTask.listenerQueue as ListenerQueue).add(
                ExecutorListener(executor as Executor, reviewCallback as TaskCompleteListener)
            )
            resultTask.dispatchListeners()
        }
    }

    override fun accept(obj: Any) {
        val dispatcher = first as EventDispatcher
        val savedInstanceStateCompatProvider = second as
                SavedInstanceStateCompatProvider
        // Passes the dispatcher's index and period id, with the second field, to the listener
        // handed in; kind is ignored here.
        val listener = obj as SourceEventListener
        listener.onEvent(dispatcher.index, dispatcher.periodId as MediaSource.MediaPeriodId, savedInstanceStateCompatProvider)
    }

    override fun apply(obj: Any?): Any? {
        when (kind) {
            7 -> {
                // Records and removes events that ran out of retry attempts
                val store = first as EventStore
                val sql = second as String
                val db = obj as SQLiteDatabase
                // The caller's SQL runs first, before the rows at the attempt limit are counted.
                val statement = db.compileStatement(sql)
                statement.execute()
                // Counting runs before the DELETE below, so each transport's dropped count covers
                // exactly the rows about to be removed; both statements use the same threshold of
                // 16 attempts.
                val cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordDroppedEvents(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                } finally {
                    // Closed in finally so the cursor is released even if recording a drop throws.
                    cursor.close()
                }
                val deleteStatement = db.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                deleteStatement.execute()
                return null
            }
            else -> {
                // Loads a batch of events, filling up with other priorities, and attaches their metadata
                val store = first as EventStore
                val eventContext = second as EventContext
                val db = obj as SQLiteDatabase
                val config = store.config
                // Events with the context's own priority are loaded first, asking for the full
                // batch size.
                val events = store.loadEvents(db, eventContext, config.loadBatchSize)
                for (priority in EventPriority.values()) {
                    if (priority != eventContext.priority) {
                        // Each other priority, in enum order, only fills the remaining room: with
                        // a batch size of 10 and 7 events loaded, the next priority asks for 3.
                        // Once no room is left, the loop stops.
                        val num = config.loadBatchSize - events.size
                        if (num <= 0) {
                            break
                        }
                        val eventContext2 = eventContext.withPriority(priority)
                        val list2 = store.loadEvents(db, eventContext2, num)
                        events.addAll(list2)
                    }
                }
                val map = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds a clause such as event_id IN (4,9,12) from the loaded ids, with a comma
                // between ids but none after the last.
                val instruction = StringBuilder("event_id IN (")
                var i = 0
                while (i < events.size) {
                    instruction.append((events[i] as PersistedEvent).id)
                    if (i < events.size - 1) {
                        instruction.append(',')
                    }
                    i++
                }
                instruction.append(')')
                val instruction2 = instruction.toString()
                val arrayOfString = arrayOf("event_id", "name", "value")
                val query = db.query("event_metadata", arrayOfString, instruction2, null, null, null, null)
                try {
                    while (query.moveToNext()) {
                        val eventId = query.getLong(0)
                        // Metadata rows are grouped into one set per event id, and the set is
                        // created the first time that id appears.
                        var set = map[eventId]
                        if (set == null) {
                            set = HashSet()
                            map[eventId] = set
                        }
                        set.add(MetadataEntry(query.getString(1), query.getString(2)))
                    }
                } finally {
                    query.close()
                }
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as PersistedEvent
                    val eventId = event.id
                    // Events that have no metadata rows stay exactly as loaded.
                    if (!map.containsKey(eventId)) {
                        continue
                    }
                    val builder = event.record.toBuilder()
                    for (entry in map[eventId]!!) {
                        builder.addMetadata(entry.name, entry.value)
                    }
                    val eventContext3 = event.context
                    val record = builder.build()
                    // Replaced in place through the iterator, keeping the id and context and
                    // swapping in the record with metadata added, so the list keeps its order.
                    iterator.set(PersistedEvent(eventId, eventContext3, record))
                }
                // Returns the loaded list itself, in load order.
                return events
            }
        }
    }

    override fun e(completer: androidx.concurrent.futures.Completer<Any?>): Any? {
        val executor = first as Executor
        val streamProvider = second as kotlin.jvm.internal.l_2
        var cancelled = AtomicBoolean(false)
        // The same AtomicBoolean goes to both the future listener and the task, linking them. If
        // completer.cancellationFuture is null, no listener is added.
        var cancelFlagSetter = CancelFlagSetter(cancelled, 1)
        val listener = completer.cancellationFuture
        if (listener != null) {
            listener.addListener(cancelFlagSetter, ImmediateExecutor.INSTANCE)
        }
        var guardedTask = GuardedTask(cancelled, completer, streamProvider as StreamProvider)
        // The task is submitted only after the cancellation listener is attached, and e returns
        // Unit without waiting for the task to run.
        executor.execute(guardedTask)
        return Unit
    }

    override fun execute(): Any? {
        when (kind) {
            5 -> {
                val uploader = first as EventUploader
                val list = second as Iterable<*>
                val store = uploader.eventStore as EventStoreApi as EventStore
                val iterator = list.iterator()
                // An empty list skips the DELETE, so no statement is compiled and the database is
                // not touched.
                if (iterator.hasNext()) {
                    val ids = EventStore.joinIds(list)
                    val sql = "DELETE FROM events WHERE _id in $ids"
                    val db = store.getDatabase()
                    val statement = db.compileStatement(sql)
                    statement.execute()
                }
                return null
            }
            else -> {
                val uploader = first as EventUploader
                // Each map entry pairs a transport name with a drop count, and every entry is
                // recorded with the same drop reason; an empty map records nothing.
                val iterator = (second as HashMap<*, *>).entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val recorder = uploader.dropRecorder as DropRecorder
                    val count = (entry.value as Int).toLong()
                    val transportName = entry.key as String
                    (recorder as EventStore).recordDroppedEvents(count, DropReason.INVALID_PAYLOD, transportName)
                }
                return null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Success needs both a successful task and a non-null result. A successful task with a
        // null result takes the failure path, and because its exception is null, the failure
        // callback receives a new Exception with the text Unknown error.
        val successCallback = first as (Any?) -> Any?
        val failureCallback = second as (Any?) -> Any?
        if (task.isSuccessful && task.result != null) {
            successCallback.invoke(task.result)
        } else {
            var exception = task.exception
            if (exception == null) {
                exception = Exception("Unknown error")
            }
            failureCallback.invoke(exception)
        }
    }

    override fun onSuccess(obj: Any?) {
        val dispatcherHolder = first as Holder
        val activityHolder = second as ActivityHolder
        val reviewInfo = obj as ReviewInfo
        val dispatcher = dispatcherHolder.target as ReviewDispatcher
        // Pairs a deferred kind-0 review action with a kind-2 action and passes the pair, with the
        // background dispatcher, to be scheduled.
        val reviewAction = ReviewAction(dispatcher, reviewInfo, 0)
        val firstStep = DeferredAction(reviewAction)
        val secondStep = ReviewAction(dispatcher, reviewInfo, 2)
        val pair = ChainedAction(firstStep, secondStep)
        val context = BackgroundDispatcher.get()
        val scheduled = com.bumptech.glide.c_2.S(pair, context)
        val resultTask = ReviewTasks.from(scheduled)
        val callback = ReviewCallback(activityHolder, 3)
        // The kind-3 callback goes in the first listener slot and the kind-4 callback in the
        // second, each registered by its own call with null in the other slot.
        resultTask.addListeners(callback, null)
        val secondCallback = ReviewCallback(activityHolder, 4)
        resultTask.addListeners(null, secondCallback)
    }
}
