/*
 * One class holds 23 separate two-argument suspend bodies: migrations, flow and channel
 * forwarding, WebSocket shutdown, the Supabase category load, player stream resolution, station
 * search, constraint timeouts, tracker listening and HTTP engine calls. A call to invoke goes
 * through create, which builds a fresh instance with the same body and copies of the captured
 * values, and then starts invokeSuspend on it. invokeSuspend is a resumable state machine: before
 * each suspending call a branch sets label, returns COROUTINE_SUSPENDED, and is re-entered later
 * with that call's outcome in result. Values that must outlive a suspension are kept in first or
 * second, because locals are lost when the method returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import android.net.Uri
import android.util.Log
import androidx.fragment.app.c0_2
import androidx.room.h1_2
import bodysave.BodySaver
import callbacks.CleanupAction
import channels.ProducerSink
import channels.ReceiveClosedException
import channels.SendClosedException
import channels.SendingScope
import channelutils.ProducerUtils
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.APIInterface.data.Station as ApiStation
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.supabase.CategoryDto
import com.dalbebex.RadioUrl.core.supabase.SupabaseClient
import com.dalbebex.RadioUrl.core.supabase.SupabaseRepository
import com.dalbebex.RadioUrl.ui.PlayerFragment
import com.dalbebex.RadioUrl.ui.search.RadioBrowserResult
import concurrency.MessageActor
import constraints.ConstraintLog
import constraints.ConstraintsNotMet
import constraints.NetworkConstraintController
import kotlinx.coroutines.Job
import coroutines.Coroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import engine.BaseHttpEngine
import engine.HttpEngine
import engineerrors.EngineClosedException
import enginerequest.EngineRequest
import execution.RequestExecutor
import fetch.FetchBlock
import flow.FlowSink
import flow.FlowSource
import flow.FlowStage
import headers.HeaderBuilder
import http.RequestHeaders
import io.ktor.utils.io.k_2
import io.ktor.utils.io.v_2
import io.ktor.utils.io.z_2
import io.ktor.websocket.CloseReason
import io.ktor.websocket.h_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import json.JsonBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.b0_2
import kotlin.reflect.typeOf
import logging.LogSink
import logging.Logger
import migration.Migrations
import org.json.JSONArray
import platformengine.PlatformEngine
import playback.PlayerUiBlock
import producer.ChannelSource
import producer.SendingSink
import queries.QueryBuilders
import radio.search.StationSearcher
import registration.RegistrationFacade
import requests.SelectRequest
import rest.RequestParams
import results.QueryResult
import socket.SessionCloser
import stream.StreamResolver
import stream.StreamResult
import tracking.TrackerController
import tracking.TrackerListener
import trackerlog.TrackerLog
import worklog.WorkLogger

/**
 * Several suspend lambda bodies sharing one class: [caseIndex] picks the body,
 * [label] is the resume point inside it, [first] and [second] hold its captured values.
 */
class SupabaseContinuation : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Each branch sets label just before a suspending call, so the next resume lands on the code
     * after that call. A label that a body does not handle throws the "resume before invoke"
     * IllegalStateException. Case 7 uses values 0 to 10, and most other bodies use only 0 and 1.
     */
    var label: Int = 0
    /**
     * Set once in a constructor. create passes it on unchanged for 0 to 21, and the else branch
     * there maps every other value to 22.
     */
    val caseIndex: Int

    /**
     * Besides captured values, some bodies store state here across suspensions: case 3 keeps the
     * consumer, case 5 keeps the scope, case 7 keeps the failure to rethrow, and case 17 replaces
     * the scope with the searcher. Case 8 keeps the decoded categories in second.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Used only for body 8. The repository is kept in first so that create can rebuild the
     * instance from it, and 2 is the lambda's argument count.
     */
    constructor(repository: SupabaseRepository, continuation: Continuation<Any?>?) : super(2, continuation) {
        caseIndex = 8
        first = repository
    }

    /**
     * first stays null here. The bodies that need it get it from the invocation argument in
     * create.
     */
    constructor(second: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.second = second
    }

    /**
     * Used by bodies whose two captured values are both fixed at construction; create copies both
     * of them unchanged.
     */
    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Body 1: the transform is later applied to the snapshot's value.
     */
    constructor(transform: (Any?, Any?) -> Any?, snapshot: DataSnapshot, continuation: Continuation<Any?>?) : super(2, continuation) {
        caseIndex = 1
        first = transform
        second = snapshot
    }

    /**
     * Each invocation gets a new instance, so label starts at 0 and no state leaks between runs.
     * For bodies 0, 2, 5, 9, 10, 12, 17, 18 and 22, the invocation's first argument becomes first.
     * For example, body 12 invoked with "x" gets first = "x" and keeps the copied sink in second.
     * The other bodies ignore value and copy their captured fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            0 -> SupabaseContinuation(second, continuation, 0).also { it.first = value }
            1 -> SupabaseContinuation(first as (Any?, Any?) -> Any?, second as DataSnapshot, continuation)
            2 -> SupabaseContinuation(second, continuation, 2).also { it.first = value }
            3 -> SupabaseContinuation(second, continuation, 3)
            4 -> SupabaseContinuation(first, second, continuation, 4)
            5 -> SupabaseContinuation(second, continuation, 5).also { it.first = value }
            6 -> SupabaseContinuation(first, second, continuation, 6)
            7 -> SupabaseContinuation(second, continuation, 7)
            8 -> SupabaseContinuation(first as SupabaseRepository, continuation)
            9 -> SupabaseContinuation(second, continuation, 9).also { it.first = value }
            10 -> SupabaseContinuation(second, continuation, 10).also { it.first = value }
            11 -> SupabaseContinuation(first, second, continuation, 11)
            12 -> SupabaseContinuation(second, continuation, 12).also { it.first = value }
            13 -> SupabaseContinuation(first, second, continuation, 13)
            14 -> SupabaseContinuation(first, second, continuation, 14)
            15 -> SupabaseContinuation(first, second, continuation, 15)
            16 -> SupabaseContinuation(first, second, continuation, 16)
            17 -> SupabaseContinuation(second, continuation, 17).also { it.first = value }
            18 -> SupabaseContinuation(second, continuation, 18).also { it.first = value }
            19 -> SupabaseContinuation(first, second, continuation, 19)
            20 -> SupabaseContinuation(first, second, continuation, 20)
            21 -> SupabaseContinuation(first, second, continuation, 21)
            else -> SupabaseContinuation(second, continuation, 22).also { it.first = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * p2 must be the caller's Continuation, otherwise the cast fails. The body starts at once with
     * a Unit result. The return value is either the body's result or COROUTINE_SUSPENDED, and in
     * the second case the caller is resumed later through this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SupabaseContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Each label-0 branch first calls result.getOrThrow(), so a failure passed in at start is
     * thrown before any work begins. On a resume, getOrThrow either gives the awaited call's value
     * or rethrows its failure into the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The receiver comes from the invocation argument that create put into
                        // first, and the migration list was captured in second.
                        val receiver = first as MigrationApi
                        val migrations = second as List<*>
                        label = 1
                        if (Migrations.runMigrations(migrations, receiver, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Whatever the transform returns is returned as-is. If it returns COROUTINE_SUSPENDED,
            // that is passed up, and the later resume at label 1 returns the transform's real
            // result.
            1 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val transform = first as (Any?, Any?) -> Any?
                        val value = (second as DataSnapshot).value
                        label = 1
                        transform.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope is the invocation argument and the task was captured. The body
                        // finishes with Unit once ScopedTask.runIn completes.
                        val scope = first as TaskScope
                        val task = second as ScopedTask
                        label = 1
                        if (ScopedTask.runIn(task, scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // Consumes queued messages until the pending counter drops to zero.
                val actor = second as MessageActor
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Precondition: the pending counter must be positive when the loop starts.
                        // With zero or less, the body fails before receiving anything.
                        if ((actor.remaining.value as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // Resumed after queue.receive. The consumer was parked in first because
                        // the local does not survive the suspension. It is cleared before the
                        // consumer runs, so this instance holds no reference to it during that
                        // call.
                        val consumer = first as SupabaseContinuation
                        val message = result.getOrThrow()
                        first = null
                        label = 2
                        if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // After each message the counter is decremented, and the body stops once
                        // it reaches exactly zero. For example, with remaining = 3, three messages
                        // are received and consumed, and then Unit is returned.
                        if ((actor.remaining.value as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    // Resumed after a consumer call suspended and finished; that message still has
                    // to be counted off.
                    2 -> {
                        result.getOrThrow()
                        if ((actor.remaining.value as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each round first checks that the actor's scope is still active, so cancellation
                // ends the loop with an exception instead of another receive.
                do {
                    Coroutines.ensureActive(actor.scope.coroutineContext)
                    val consumer = actor.consumer
                    val queue = actor.queue
                    first = consumer
                    label = 1
                    val message = queue.receive(this)
                    if (message === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    first = null
                    label = 2
                    if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while ((actor.remaining.value as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            4 -> {
                // The completion callback runs whether the refresh succeeds or fails.
                val onComplete = second as () -> Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // The cast and call sit inside the try, so a failure of either still
                            // runs onComplete before the exception propagates.
                            val tracker = first as h1_2
                            label = 1
                            if (h1_2.b(tracker, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            onComplete()
                            throw e
                        }
                    }
                    // Resumed after the suspended call; a failure delivered here also runs
                    // onComplete before it is rethrown.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            onComplete()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success path; onComplete runs exactly once on every path through this body.
                onComplete()
                return Unit
            }
            5 -> {
                val scope: z_2
                val bytes: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = first as z_2
                        // The saver is read from the captured holder's field and must not be null;
                        // the !! throws otherwise.
                        val saver = (second as b0_2).b!! as BodySaver
                        // The scope is stored in first so the write after the await can still
                        // reach it on resume.
                        first = scope
                        label = 1
                        // A writer job that is still running is first handed a "Save body
                        // abandoned" value on its channel. The saved bytes are awaited in either
                        // case.
                        if (!saver.writerJob.job.isCompleted()) {
                            (saver.writerJob.channel as k_2).c(c0_2("Save body abandoned"))
                        }
                        bytes = saver.bytes.await(this)
                        if (bytes === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = first as z_2
                        bytes = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The awaited bytes go to the scope's channel. first is cleared because nothing
                // after this write needs the scope.
                val channel = scope.b
                first = null
                label = 2
                if (v_2.j(channel, bytes as ByteArray, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set before the switch, so a suspended withContext resumes into
                        // label 1, which returns the block's result.
                        label = 1
                        // The background block runs on the IO dispatcher. Its result is returned as
                        // this lambda's result.
                        Coroutines.withContext(Dispatchers.IO, BackgroundBlock(first, second, null, 6), this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                // The raw session and the outgoing queue are read again on each entry, because the
                // local helpers below need them on every resume path.
                val session = second as h_2
                val raw = session.b
                val outgoing = session.e

                // Cancels the outgoing queue and closes the raw session.
                fun closeRaw(next: Int): Any? {
                    outgoing.cancel(null)
                    label = next
                    return if (SessionCloser.close(raw, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }

                // Same as closeRaw, then rethrows the failure once the session is closed.
                fun closeRawAndRethrow(cause: Throwable): Any? {
                    outgoing.cancel(null)
                    first = cause
                    label = 10
                    if (SessionCloser.close(raw, this) !== COROUTINE_SUSPENDED) {
                        throw cause
                    }
                    return COROUTINE_SUSPENDED
                }

                // Label map: 1 is after the first suspending call; 2, 3, 4, 6, 7 and 9 are
                // finished closes; 5 is after the graceful close frame; 8 is after closing with a
                // reason; 10 is after a close that is followed by rethrowing a stored failure.
                var caught: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            if (h_2.b(session, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            caught = e
                        }
                    }
                    // A failure from the first call is kept in caught rather than thrown, so it
                    // can choose the close path below.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            caught = e
                        }
                    }
                    2, 3, 4, 6, 7, 9 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // The graceful close frame was sent. If that failed, the session is still
                    // closed before the failure is rethrown.
                    5 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            return closeRawAndRethrow(e)
                        }
                        return closeRaw(6)
                    }
                    // Resumed after closing with a reason; the same rule applies: a failure still
                    // closes the raw session and is then rethrown.
                    8 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            return closeRawAndRethrow(e)
                        }
                        return closeRaw(9)
                    }
                    10 -> {
                        val cause = first as Throwable
                        result.getOrThrow()
                        throw cause
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no failure, the raw session is closed and the body ends at label 2.
                val error = caught ?: return closeRaw(2)
                // A closed receive ends at label 3 and a closed send at label 4. A cancellation
                // first sends a NORMAL close frame. Any other failure cancels the outgoing queue
                // with a "Failed to send frame" cause and closes with INTERNAL_ERROR and the
                // error's text.
                when (error) {
                    is ReceiveClosedException -> return closeRaw(3)
                    is SendClosedException -> return closeRaw(4)
                    is CancellationException -> {
                        try {
                            val reason = CloseReason(CloseReason.Codes.NORMAL, "")
                            label = 5
                            if (session.d(reason, null, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            return closeRawAndRethrow(e)
                        }
                        return closeRaw(6)
                    }
                    else -> {
                        try {
                            outgoing.cancelWith(true, Coroutines.cancellationException("Failed to send frame", error))
                            label = 8
                            val sent = SessionCloser.closeWith(
                                raw,
                                if (error is CancellationException) CloseReason(CloseReason.Codes.NORMAL, "")
                                else CloseReason(CloseReason.Codes.INTERNAL_ERROR, error.toString()),
                                this
                            )
                            if (sent === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            return closeRawAndRethrow(e)
                        }
                        return closeRaw(9)
                    }
                }
            }
            8 -> {
                // Loads the categories and counts the stations of each one.
                when (label) {
                    0 -> result.getOrThrow()
                    // Labels 1 and 2 fall through to the try below, so a failed query or station
                    // load on resume is still turned into Result.failure.
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = try {
                    val categories: List<CategoryDto>
                    val stationsValue: Any?
                    if (label == 2) {
                        categories = second as List<CategoryDto>
                        stationsValue = result.getOrThrow()
                    } else {
                        val response: Any?
                        if (label == 0) {
                            // Builds a select of every column ("*") from the Category table, using
                            // the shared client's schema, an empty header set and the query's
                            // table name.
                            val query = QueryBuilders.from(SupabaseClient.getClient(), "Category")
                            val postgrest = query.postgrest
                            val params = LinkedHashMap<String, List<String>>()
                            val headers = HeaderBuilder()
                            params["select"] = listOf("*")
                            val request = SelectRequest(RequestParams.of(params), query.schema as String, RequestHeaders(headers))
                            val table = query.table as String
                            label = 1
                            response = RequestExecutor.execute(postgrest, table, request, this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            response = result.getOrThrow()
                        }
                        val queryResult = response as QueryResult
                        val serializer = queryResult.postgrest.serializer
                        val data = queryResult.data
                        // The raw response data is decoded into CategoryDto objects with the
                        // client's own serializer.
                        categories = serializer.decode(typeOf<List<CategoryDto>>(), data) as List<CategoryDto>
                        val repository = first as SupabaseRepository
                        // The categories are kept in second so they survive a suspension of
                        // getAllStations and can be read again at label 2.
                        second = categories
                        label = 2
                        val fetchStations: suspend SupabaseRepository.() -> Result<List<ApiStation>> =
                            SupabaseRepository::getAllStations
                        // getAllStations is started directly on this instance, so its Result comes
                        // back into invokeSuspend at label 2.
                        stationsValue = fetchStations.startCoroutineUninterceptedOrReturn(
                            repository,
                            this as Continuation<Result<List<ApiStation>>>
                        )
                        if (stationsValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A failed station load does not fail the category list; it counts as empty,
                    // so every category gets a count of 0.
                    val stations = (stationsValue as Result<List<ApiStation>>).getOrNull() ?: emptyList()
                    // Stations are matched by comparing their category string with the category id
                    // as text. For example, id 3 and stations tagged "3", "3" and "5" give a count
                    // of 2.
                    Result.success(categories.map { category ->
                        Category(
                            category.id,
                            category.category_name,
                            stations.count { it.category == category.id.toString() },
                            category.category_image
                        )
                    })
                } catch (e: Exception) {
                    // Any Exception from the query, the decoding or the casts is logged and
                    // returned as Result.failure instead of being thrown.
                    Log.e("SupabaseRepository", "Error fetching categories", e)
                    Result.failure(e)
                }
                return outcome
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The producer is the invocation argument and the source was captured. The
                        // body finishes once the source has been collected into it.
                        val producer = first as ProducerSink
                        val source = second as ChannelSource
                        label = 1
                        if (source.collectTo(producer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The collector is the invocation argument, and the captured stage is
                        // collected into it until it completes.
                        val collector = first as FlowSink
                        val stage = second as FlowStage
                        label = 1
                        if (stage.collectTo(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Both values were captured: the source is collected into the sending
                        // sink.
                        val source = first as FlowSource
                        val sink = second as SendingSink
                        label = 1
                        if (source.collect(sink, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The invocation argument itself is the value emitted to the captured
                        // sink.
                        val value = first
                        val sink = second as FlowSink
                        label = 1
                        if (sink.emit(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The manager is taken from the captured facade, and the captured Uri is
                        // registered through it.
                        val manager = (first as RegistrationFacade).manager
                        val uri = second as Uri
                        label = 1
                        if (manager.register(uri, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                // Resolves the stream and updates the player on the main thread, also on failure.
                val fragment = second as PlayerFragment
                val station = first as Station
                var failure: Exception? = null
                when (label) {
                    // Labels 0 and 1 share one try, so failures from resolving the stream and from
                    // reading its content both end up in failure.
                    0, 1 -> {
                        if (label == 0) {
                            result.getOrThrow()
                        }
                        try {
                            val resolved: Any?
                            if (label == 0) {
                                val streamUri = station.streamUri
                                label = 1
                                resolved = StreamResolver.resolve(streamUri, this)
                                if (resolved === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                resolved = result.getOrThrow()
                            }
                            // The content is stored on the station before the Main-thread block
                            // runs, so that block gets the updated station.
                            station.streamContent = (resolved as StreamResult).content
                            label = 2
                            if (Coroutines.withContext(Dispatchers.Main, PlayerUiBlock(fragment, station, null), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // A failure inside the Main-thread block is also caught and reported through
                    // the same path.
                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resumed after the failure block has run, and nothing remains to do.
                    3 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only Exceptions reach this point. Other Throwables propagate out of the body
                // without being shown on the player.
                if (failure != null) {
                    Logger.tag(fragment.logTag)
                    failure.message
                    LogSink.error()
                    label = 3
                    // The failure is shown on the player screen (SearchCoroutine kind 2).
                    if (Coroutines.withContext(Dispatchers.Main, SearchCoroutine(2, null, failure, fragment), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                // The wait time is read on every entry, so the resumed branch logs the same number
                // it waited.
                val timeoutMs = (first as NetworkConstraintController).timeoutMs
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // If the coroutine is cancelled during the delay, delay throws and no
                        // ConstraintsNotMet is sent.
                        if (Coroutines.delay(timeoutMs, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                WorkLogger.get().debug(
                    ConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeoutMs ms"
                )
                val producer = second as ProducerSink
                val notMet = ConstraintsNotMet(7)
                (producer as SendingScope).trySend(notMet)
                return Unit
            }
            16 -> {
                val search = first as StationSearcher
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The captured JSON array is turned back into text and parsed into an
                        // array of RadioBrowserResult with a configured JsonBuilder.
                        val json = (second as JSONArray).toString()
                        val builder = JsonBuilder()
                        builder.configure()
                        val results = builder.build().fromJson(json, Array<RadioBrowserResult>::class.java) as Array<RadioBrowserResult>
                        // The parsed results go to the Main dispatcher together with the searcher,
                        // and the body waits there until that block finishes.
                        val block = SearchCoroutine(4, null, results, search)
                        label = 1
                        if (Coroutines.withContext(Dispatchers.Main, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val response: Any?
                val search: StationSearcher
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The async call runs in the scope given as the invocation argument. The
                        // body then suspends until its result is ready.
                        val pending = Coroutines.async(first as CoroutineScope, null, FetchBlock(2, null, 2), 3)
                        search = second as StationSearcher
                        // The searcher replaces the scope in first because only the searcher is
                        // needed after the await.
                        first = search
                        label = 1
                        response = pending.await(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        search = first as StationSearcher
                        response = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The awaited value must be a String, or the cast throws and responseText is left
                // unchanged.
                search.responseText = response as String
                return Unit
            }
            18 -> {
                // Registers a listener on the tracker and keeps it until the producer closes.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = first as ProducerSink
                        val controller = second as TrackerController
                        val listener = TrackerListener(controller, producer)
                        val tracker = controller.tracker
                        // Adding the listener and the first-listener setup happen under the
                        // tracker's lock, so these steps cannot interleave with other callers that
                        // use the same lock.
                        synchronized(tracker.lock) {
                            if (tracker.listeners.add(listener)) {
                                // Only the first listener reads the initial state and starts
                                // tracking. Later listeners get the state that is already stored.
                                if (tracker.listeners.size == 1) {
                                    tracker.currentState = tracker.readState()
                                    WorkLogger.get().debug(
                                        TrackerLog.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                    tracker.startTracking()
                                }
                                // A newly added listener gets the current state at once instead of
                                // waiting for the next change.
                                listener.onChanged(tracker.currentState)
                            }
                        }
                        // The cleanup object carries the controller and this listener, and it is
                        // handed to awaitClose with the producer.
                        val cleanup = CleanupAction(12, controller, listener)
                        label = 1
                        if (ProducerUtils.awaitClose(producer, cleanup, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same as body 1, except that the transform is applied to the captured
                        // value itself.
                        val transform = first as (Any?, Any?) -> Any?
                        val value = second
                        label = 1
                        transform.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val transform = first as (Any?, Any?) -> Any?
                        val value = (second as b0_2).b
                        label = 1
                        transform.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            21 -> {
                val engine = first as HttpEngine
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A context with no Job, or with a Job that is no longer active, means the
                        // engine was closed, so the request is refused before it runs.
                        val job = (engine as BaseHttpEngine).coroutineContext.get(Job)
                        if (job == null || !job.isActive) {
                            throw EngineClosedException("Client already closed", 4)
                        }
                        val request = second as EngineRequest
                        // The engine's execute result is returned directly. A suspended call
                        // resumes at label 1, which returns the response.
                        label = 1
                        (engine as PlatformEngine).execute(request, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Body 22: the scope comes from the invocation argument, and its channel
                        // is passed to the captured content's writer.
                        val scope = first as z_2
                        val content = second as WriterBodyContent
                        val channel = scope.b
                        label = 1
                        if (content.writer.invoke(channel, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
