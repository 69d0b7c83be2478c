package app.media4

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Handler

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
import functions.Function1Callback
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
import util.ValueConsumer
import work.GuardedTask

// The kind selects which behaviour a shared callback instance performs
class TaskCallback(val kind: Int, val first: Any?, val second: Any?) : ValueConsumer,
    androidx.concurrent.futures.l_2, OnCompleteListener<Any?>, SuccessCallback, TaskCompleteListener,
    GuardedSection, DatabaseFunction {

    /**
     * Uses kind 1 and stores the provider as second; e() casts it back to StreamProvider.
     */
    constructor(executor: Executor, provider: StreamProvider) :
            this(1, executor, provider as kotlin.jvm.internal.l_2)

    // Opens the review confirmation screen once the request task has succeeded
    override fun onTaskComplete(task: TaskImpl) {
        val iabController = first as ReviewLauncher
        val activityHolder = second as ActivityHolder
        // A failed request task starts nothing.
        if (task.isSuccessful()) {
            val activity = activityHolder.activity
            // The held activity must be a MainActivity, or this cast throws.
            val activity2: Activity = activity as MainActivity
            val reviewData = task.getResult() as ReviewData
            val intent = Intent(activity2, PlayCoreDialogWrapperActivity::class.java)
            val intent2 = reviewData.confirmationIntent
            intent.putExtra("confirmation_intent", intent2)
            val holder = Holder(5)
            val holder2 = ResultReceiverProxy(iabController.handler as Handler, holder, 3)
            intent.putExtra("result_receiver", holder2)
            activity2.startActivity(intent)
            val task2 = holder.target as TaskImpl
            val iabFacade = ReviewCallback(activityHolder, 2)
            val executor = TaskExecutors.DEFAULT
            (task2.listenerQueue as ListenerQueue).add(
                ExecutorListener(executor as Executor, iabFacade as TaskCompleteListener)
            )
            // Listeners are dispatched right after the executor listener is added, so it goes
            // through the queue at once.
            task2.dispatchListeners()
        }
    }

    override fun accept(obj: Any) {
        // Both fields must have been set to these types, or the casts throw.
        val dispatcher = first as EventDispatcher
        val savedInstanceStateCompatProvider = second as
                SavedInstanceStateCompatProvider
        val listener = obj as SourceEventListener
        listener.onEvent(dispatcher.index, dispatcher.periodId as PeriodId, savedInstanceStateCompatProvider)
    }

    override fun apply(obj: Any?): Any? {
        when (kind) {
            7 -> {
                // Records and removes events that ran out of retry attempts
                val store = first as EventStore
                val str = second as String
                val sQLiteDatabase = obj as SQLiteDatabase
                // The given statement runs before the count, so the count sees its effect.
                val compile = sQLiteDatabase.compileStatement(str)
                compile.execute()
                // Per-transport counts are recorded before the delete, which uses the same
                // threshold of 16. Changing one query without the other would make the recorded
                // drops differ from the removed rows.
                val cursor = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
                try {
                    while (cursor.moveToNext()) {
                        val i = cursor.getInt(0)
                        val string = cursor.getString(1)
                        store.recordDroppedEvents(i.toLong(), DropReason.MAX_RETRIES_REACHED, string)
                    }
                } finally {
                    cursor.close()
                }
                val leads = sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                leads.execute()
                return null
            }
            else -> {
                // Loads a batch of events, filling up with other priorities, and attaches their metadata
                val store = first as EventStore
                val eventContext = second as EventContext
                val sQLiteDatabase2 = obj as SQLiteDatabase
                val config = store.config
                // The requested priority is loaded first with the full batch size.
                val listP = store.loadEvents(sQLiteDatabase2, eventContext, config.loadBatchSize)
                for (priority in EventPriority.values()) {
                    if (priority != eventContext.priority) {
                        // Other priorities only fill the remaining room. With a batch size of 200
                        // and 150 loaded, the next priority gets at most 50, and the loop stops
                        // once the batch is full.
                        val num = config.loadBatchSize - listP.size
                        if (num <= 0) {
                            break
                        }
                        val eventContext2 = eventContext.withPriority(priority)
                        val list2 = store.loadEvents(sQLiteDatabase2, eventContext2, num)
                        listP.addAll(list2)
                    }
                }
                val map = HashMap<Long, MutableSet<MetadataEntry>>()
                val instruction = StringBuilder("event_id IN (")
                var i = 0
                while (i < listP.size) {
                    instruction.append((listP[i] as PersistedEvent).id)
                    if (i < listP.size - 1) {
                        instruction.append(',')
                    }
                    i++
                }
                instruction.append(')')
                val instruction2 = instruction.toString()
                val arrayOfString = arrayOf("event_id", "name", "value")
                val query = sQLiteDatabase2.query("event_metadata", arrayOfString, instruction2, null, null, null, null)
                try {
                    while (query.moveToNext()) {
                        val j = query.getLong(0)
                        // Groups metadata rows by event id, creating a set on the first row seen
                        // for each id.
                        var set = map[j]
                        if (set == null) {
                            set = HashSet()
                            map[j] = set
                        }
                        set.add(MetadataEntry(query.getString(1), query.getString(2)))
                    }
                } finally {
                    query.close()
                }
                val iterator = listP.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as PersistedEvent
                    val j2 = event.id
                    // Events without metadata rows are left as loaded.
                    if (!map.containsKey(j2)) {
                        continue
                    }
                    val builder = event.record.toBuilder()
                    for (entry in map[j2]!!) {
                        builder.addMetadata(entry.name, entry.value)
                    }
                    val eventContext3 = event.context
                    val record = builder.build()
                    // Replaces the event in place, so list order and size stay the same.
                    iterator.set(PersistedEvent(j2, eventContext3, record))
                }
                return listP
            }
        }
    }

    override fun e(completer: androidx.concurrent.futures.Completer<Any?>): Any? {
        val executor = first as Executor
        val streamProvider = second as kotlin.jvm.internal.l_2
        var atom = AtomicBoolean(false)
        // The same AtomicBoolean goes to both the future listener and the task, linking them. If
        // completer.cancellationFuture is null, no listener is added.
        var futureCallback = CancelFlagSetter(atom, 1)
        val listener = completer.cancellationFuture
        if (listener != null) {
            listener.addListener(futureCallback, ImmediateExecutor.INSTANCE)
        }
        var callableLambda = GuardedTask(atom, completer, streamProvider as StreamProvider)
        executor.execute(callableLambda)
        return Unit
    }

    override fun execute(): Any? {
        when (kind) {
            5 -> {
                val uploader = first as EventUploader
                val list = second as Iterable<*>
                val store = uploader.eventStore as EventStoreApi as EventStore
                val iterator = list.iterator()
                // An empty id list skips the delete entirely.
                if (iterator.hasNext()) {
                    val instruction = EventStore.joinIds(list)
                    val instruction2 = "DELETE FROM events WHERE _id in $instruction"
                    val sb = store.getDatabase()
                    val compile = sb.compileStatement(instruction2)
                    compile.execute()
                }
                return null
            }
            else -> {
                val uploader = first as EventUploader
                val iterator3 = (second as HashMap<*, *>).entries.iterator()
                while (iterator3.hasNext()) {
                    val entry = iterator3.next()
                    val recorder = uploader.dropRecorder as DropRecorder
                    // Each map entry is a transport name with its count, recorded as an
                    // INVALID_PAYLOD drop.
                    val j = (entry.value as Int).toLong()
                    val str = entry.key as String
                    (recorder as EventStore).recordDroppedEvents(j, DropReason.INVALID_PAYLOD, str)
                }
                return null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val pair = first as Function1Callback
        val pair2 = second as Function1Callback
        // A successful task with a null result is routed to the failure callback.
        if (task.isSuccessful && task.result != null) {
            val obj = task.result
            pair.invoke(obj)
        } else {
            var exception = task.exception
            // A missing exception is replaced, so the failure callback never receives null.
            if (exception == null) {
                exception = Exception("Unknown error")
            }
            pair2.invoke(exception)
        }
    }

    override fun onSuccess(obj: Any?) {
        val iabCallbackHolder = first as Holder
        val iabResultHolder = second as ActivityHolder
        val reviewInfo = obj as ReviewInfo
        val dispatcher = iabCallbackHolder.target as ReviewDispatcher
        val reviewAction = ReviewAction(dispatcher, reviewInfo, 0)
        val exportHolder = DeferredAction(reviewAction)
        val exportJobRunner = ReviewAction(dispatcher, reviewInfo, 2)
        val pair = ChainedAction(exportHolder, exportJobRunner)
        val context = BackgroundDispatcher.get()
        val continuationSettings = com.bumptech.glide.c_2.S(pair, context)
        val pendingResultTask = ReviewTasks.from(continuationSettings)
        val callback = ReviewCallback(iabResultHolder, 3)
        // The two callbacks are registered in separate calls, each filling the other listener slot
        // with null.
        pendingResultTask.addListeners(callback, null)
        val callback2 = ReviewCallback(iabResultHolder, 4)
        pendingResultTask.addListeners(null, callback2)
    }
}
