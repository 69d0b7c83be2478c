/*
 * Runs one of many deferred jobs as a Runnable: the opcode fixed at construction picks a branch in
 * run, and the four untyped slots are cast to that branch's operand types. The creator must
 * therefore place objects of exactly those types in the right order, or the cast fails only when
 * the task runs. Most branches just forward the operands to a method elsewhere. The media branches
 * release an audio track and retire the shared release executor, attach or drop a notification
 * controller, rebuild a legacy queue once all artwork loads finish, and connect a session
 * controller. Instances hold no mutable state of their own; shared state lives in the counters,
 * flags and futures passed in.
 */
package app.media

import app.coroutine.AdapterHost
import app.context.MultiHolder
import adload.AdLoadCallback
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioTrack
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.widget.ImageView
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.my.target.ca_2
import com.my.target.ea_2
import com.my.target.f5_2
import com.my.target.n2_2
import com.my.target.ra_2
import com.my.tracker.obfuscated.a1_2
import com.my.tracker.obfuscated.w0_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.my.tracker.recsys.OfferRequest
import com.yandex.mobile.ads.impl.g21
import com.yandex.mobile.ads.impl.i41
import com.yandex.mobile.ads.impl.n10
import com.yandex.mobile.ads.impl.vi0
import com.yandex.mobile.ads.impl.zt0
import androidx.media3.common.MediaItem
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import dispatch.ListenerTask
import imageload.ImageCallback
import mediacompat.QueueEntry
import mediacompat.SessionImplCompat
import mediasession.CompatConverter
import mediasession.ConnectionState
import mediasession.ConnectionStub
import mediasession.ControllerCallback
import mediasession.ControllerInfo
import mediasession.ControllerListener
import mediasession.ControllerTask
import mediasession.LegacySessionStub
import mediasession.LocalControllerCallback
import mediasession.NotificationController
import mediasession.PendingCommand
import mediasession.QueueRefresher
import mediasession.SessionConnector
import mediasession.SessionImpl
import mediasession.StateBinder
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import sessiontasks.CustomCommandTask
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Consumer
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** Deferred task whose work is selected by [opcode]; the four slots hold its operands. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val opcode: Int,
) : Runnable {
    /**
     * Builds a task with opcode 20, so that run later hands the action, extras and media
     * controller to the notification controller's main executor.
     */
    constructor(
        controller: NotificationController,
        session: androidx.media3.session.MediaSession,
        action: String,
        extras: Bundle,
        callback: MediaController,
    ) : this(
        first = controller,
        second = action,
        third = extras,
        fourth = callback,
        opcode = 20,
    )

    /**
     * Dispatches on opcode. Any opcode without its own branch, including negative ones and those
     * above 28, falls to the final else branch.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val track = first as AudioTrack
                val host = second as AdapterHost?
                val handler = third as Handler
                val config = fourth as AudioSink.AudioTrackConfig
                // Flush and release sit inside try so that the listener notice and the count
                // decrement in finally still happen when the track throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The release notice is posted only when a host was given and the handler's
                    // looper thread is still alive, since a handler whose looper has quit does not
                    // deliver posted tasks.
                    if (host != null && handler.looper.thread.isAlive) {
                        handler.post(ListenerTask(8, host, config))
                    }
                    // The pending count is shared by all releases and guarded by releaseLock. The
                    // executor is shut down and cleared only when this was the last pending
                    // release: with two releases queued, the count goes from 2 to 1 and then to 0,
                    // and only the second one shuts the executor down.
                    synchronized(AudioOutput.releaseLock) {
                        val remaining = AudioOutput.pendingReleaseCount - 1
                        AudioOutput.pendingReleaseCount = remaining
                        if (remaining == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            // This branch and those up to opcode 17 only cast the four slots to the types the
            // called method expects and pass them on in order; a slot of the wrong type fails here
            // with ClassCastException.
            1 -> UserMetadata.c(
                first as UserMetadata,
                second as String,
                third as Map<*, *>,
                fourth as List<*>,
            )
            2 -> (first as ea_2).a(
                second as List<*>,
                third as Map<*, *>,
                fourth as Context,
            )
            3 -> (first as ea_2).a(
                second as ca_2,
                third as Map<*, *>,
                fourth as Context,
            )
            4 -> (first as n2_2).a(
                second as String,
                third as f5_2.a_2,
                fourth as Context,
            )
            5 -> ra_2.b(
                first as ra_2,
                second as String,
                third as f5_2.a_2,
                fourth as Context,
            )
            6 -> com.my.tracker.obfuscated.c0_2.b(
                first as Context,
                second as a1_2,
                third as com.my.tracker.obfuscated.p_2,
                fourth as w0_2,
            )
            7 -> com.my.tracker.obfuscated.t_2.c(
                first as ArrayList<*>,
                second as String,
                third as com.my.tracker.obfuscated.t_2.b_2,
                fourth as Context,
            )
            8 -> PersonalizeApiClient.a(
                first as PersonalizeApiClient,
                second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest,
                fourth as String,
            )
            9 -> PersonalizeApiClient.c(
                first as PersonalizeApiClient,
                second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest,
                fourth as PersonalizeResponse,
            )
            10 -> OfferRequest.b(
                first as OfferRequest.OnCompleteListener,
                second as OfferRequest,
                third as List<*>,
                fourth as String,
            )
            11 -> com.vungle.ads.internal.l_2.c(
                first as Context,
                second as String,
                third as com.vungle.ads.internal.l_2,
                fourth as AdLoadCallback,
            )
            12 -> com.vungle.ads.internal.load.c_2.c.a(
                first as File,
                second as com.vungle.ads.internal.load.c_2.c,
                third as com.vungle.ads.internal.downloader.i_2,
                fourth as com.vungle.ads.internal.load.c_2,
            )
            13 -> com.vungle.ads.internal.load.f_2.a(
                first as com.vungle.ads.internal.load.e_2,
                second as com.vungle.ads.internal.util.m_2,
                third as com.vungle.ads.internal.downloader.k_2,
                fourth as com.vungle.ads.internal.executor.e_2,
            )
            14 -> g21.b(
                first as Context,
                second as zt0,
                third as g21.a_2,
                fourth as g21,
            )
            15 -> i41.a_2.a_3.b(
                first as i41,
                second as i41.a_2.a_3,
                third as vi0,
                fourth as i41.a_2,
            )
            16 -> n10.d(
                first as kotlin.jvm.internal.b0_2,
                second as n10,
                third as String,
                fourth as ImageView,
            )
            17 -> n10.f(
                first as kotlin.jvm.internal.b0_2,
                second as n10,
                third as String,
                fourth as ImageCallback,
            )
            // Opcode 18 keeps its logic in runIfNotCancelled so the locking stays in one place.
            18 -> runIfNotCancelled()
            19 -> {
                val controller = first as NotificationController
                val future = second as ListenableFuture<*>
                val listener = third as ControllerListener
                val session = fourth as androidx.media3.session.MediaSession
                try {
                    // A zero timeout means the future must already be finished. An unfinished
                    // future throws TimeoutException, and the session is then removed just as for
                    // any other failure.
                    val mediaController = future.get(0, TimeUnit.MILLISECONDS) as MediaController
                    // The notification is refreshed only when the controller reports it should be
                    // for this session, and this happens before the listener is attached.
                    if (controller.shouldUpdateNotification(session)) {
                        listener.service.onUpdateNotificationInternal(listener.session, false)
                    }
                    mediaController.addListener(listener)
                } catch (e: CancellationException) {
                    // Every failure to obtain the media controller, whether it was cancelled,
                    // failed, interrupted or not yet done, removes the session from the service
                    // and attaches no listener.
                    controller.service.removeSession(session)
                } catch (e: ExecutionException) {
                    controller.service.removeSession(session)
                } catch (e: InterruptedException) {
                    controller.service.removeSession(session)
                } catch (e: TimeoutException) {
                    controller.service.removeSession(session)
                }
            }
            20 -> {
                val controller = first as NotificationController
                val action = second as String
                val extras = third as Bundle
                val mediaController = fourth as MediaController
                // The custom command is not run here; it is queued on the notification
                // controller's main executor together with the media controller, action and
                // extras.
                controller.mainExecutor.execute(CustomCommandTask(controller, mediaController, action, extras))
            }
            21 -> {
                val controller = first as QueueRefresher
                val remainingCount = second as AtomicInteger
                val notSelectedMediaItems = third as List<*>
                val mediaItemsWithMetadata = fourth as List<*>
                // Each call bumps the shared counter, and only the call that brings it up to the
                // item count builds the queue. With three items, the first two calls do nothing
                // and the third builds all three entries.
                if (remainingCount.incrementAndGet() == notSelectedMediaItems.size) {
                    val resultQueue = ArrayList<QueueEntry>()
                    for (i in mediaItemsWithMetadata.indices) {
                        // Entries may be null, and such an item gets no bitmap. This list is read
                        // by the same index as notSelectedMediaItems, so the two lists must have
                        // the same length and order.
                        val metadataFuture = mediaItemsWithMetadata[i] as ListenableFuture<*>?
                        var bitmap: Bitmap? = null
                        if (metadataFuture != null) {
                            try {
                                // Futures.getDone needs a finished future and throws
                                // IllegalStateException otherwise. A cancelled or failed load is
                                // only logged, and the item is still queued with a null bitmap.
                                bitmap = Futures.getDone(metadataFuture) as Bitmap?
                            } catch (e: CancellationException) {
                                Log.e("MediaSessionLegacyStub", "Failed to get bitmap", e)
                            } catch (e: ExecutionException) {
                                Log.e("MediaSessionLegacyStub", "Failed to get bitmap", e)
                            }
                        }
                        val description = CompatConverter.toDescription(notSelectedMediaItems[i] as MediaItem, bitmap)
                        val queueId = if (i == -1) -1L else i.toLong()
                        // The queue id is the item's position in the list, so the first item gets
                        // id 0.
                        resultQueue.add(QueueEntry(null, description, queueId))
                    }
                    LegacySessionStub.setQueue(
                        (controller.legacyStub as LegacySessionStub).sessionCompat,
                        resultQueue,
                    )
                }
            }
            22 -> {
                val controller = first as SessionConnector
                val futureResult = second as AtomicReference<Any?>
                val controllerInfo = third as ControllerInfo
                val signal = fourth as ConditionVariable
                // The result is stored before the signal opens, so a thread blocked on the
                // ConditionVariable reads the onConnect result as soon as it wakes.
                futureResult.set(controller.impl.onConnect(controllerInfo))
                signal.open()
            }
            23 -> {
                val service = first as ConnectionStub
                val controllerInfo = second as ControllerInfo
                val session = third as SessionImpl
                var caller = fourth as ControllerCallback
                val connectedControllers = service.connectedControllers
                // The flag becomes true only after onConnected succeeds. Every early return and
                // every RemoteException leaves it false, and the finally block then calls
                // onDisconnected on the caller.
                var notifyDisconnected = false
                try {
                    // The controller leaves the pending set first, so it is no longer pending
                    // whether or not the connection goes through.
                    service.pendingControllers.remove(controllerInfo)
                    // A released session connects nobody; returning here still disconnects the
                    // caller in finally.
                    if (session.isReleased()) {
                        return
                    }
                    val callbackWrapper = controllerInfo.callbackHolder as mediasession.CallbackHolder
                    Assertions.checkNotNull(callbackWrapper)
                    val callbackBinder = callbackWrapper.callback.asBinder()
                    val connectionResult = session.onConnect(controllerInfo)
                    // A rejected untrusted controller is dropped, and the finally block disconnects it.
                    if (!connectionResult.isAccepted && !controllerInfo.isTrusted) {
                        return
                    }
                    // A repeated request is only logged, not rejected, and register is still
                    // called with the new commands.
                    if (connectedControllers.isRegistered(controllerInfo)) {
                        Log.w("MediaSessionStub", "Controller $controllerInfo has sent connection request multiple times")
                    }
                    connectedControllers.register(
                        callbackBinder,
                        controllerInfo,
                        connectionResult.sessionCommands,
                        connectionResult.playerCommands,
                    )
                    val sequenceCounter = connectedControllers.getSequenceCounter(controllerInfo)
                    // Without a sequence counter for this controller, the request ends here and
                    // the caller is disconnected in finally.
                    if (sequenceCounter == null) {
                        Log.w("MediaSessionStub", "Ignoring connection request from unknown controller info")
                        return
                    }
                    val player = session.playerWrapper
                    val playerState = service.createPlayerState(player.snapshot())
                    val platformToken =
                        (session.legacyStub.sessionCompat.implRef as SessionImplCompat)
                            .tokenHolder.token as MediaSession.Token?
                    var customLayout = connectionResult.customLayout
                    // The custom layout and the button preferences each fall back to the session's
                    // default when onConnect left them null.
                    if (customLayout == null) {
                        customLayout = session.defaultCustomLayout
                    }
                    var buttonPreferences = connectionResult.buttonPreferences
                    if (buttonPreferences == null) {
                        buttonPreferences = session.defaultButtonPreferences
                    }
                    val result = ConnectionState(
                        1006001300,
                        4,
                        service,
                        session.sessionActivity,
                        customLayout,
                        buttonPreferences,
                        session.commandButtons,
                        connectionResult.sessionCommands,
                        connectionResult.playerCommands,
                        player.availableCommands(),
                        session.sessionToken.impl.getExtras(),
                        session.sessionExtras,
                        playerState,
                        platformToken,
                    )
                    // Release is checked again after the state is built. A session released in the
                    // meantime sends no connection, and the caller is disconnected instead.
                    if (session.isReleased()) {
                        return
                    }
                    // A sequence number is taken only once the connection is about to be sent.
                    val sequence = sequenceCounter.nextSequence()
                    if (caller is LocalControllerCallback) {
                        // In-process controllers receive the connection state through a binder.
                        val preloadData = Bundle()
                        preloadData.putBinder(ConnectionState.KEY_BINDER, StateBinder(result))
                        caller.onConnected(sequence, preloadData)
                    } else {
                        // Remote controllers get the state as a bundle written for the interface
                        // version they reported.
                        caller.onConnected(sequence, result.toBundle(controllerInfo.interfaceVersion))
                    }
                    notifyDisconnected = true
                } catch (e: RemoteException) {
                    // A failed onConnected leaves the flag false, so finally tries onDisconnected;
                    // a RemoteException from that call is ignored.
                    notifyDisconnected = false
                } finally {
                    if (!notifyDisconnected) {
                        try {
                            caller.onDisconnected()
                        } catch (e: RemoteException) {
                        }
                    }
                }
            }
            24 -> {
                val session = first as SessionImpl
                val result = second as SettableFuture<Any?>
                val action = third as Consumer<Any?>
                val future = fourth as ListenableFuture<*>
                // The result future always completes: with null when the session is released and
                // the action is skipped, with null after the action succeeds, or with whatever the
                // action threw.
                if (session.isReleased()) {
                    result.set(null)
                } else {
                    try {
                        action.accept(future)
                        result.set(null)
                    } catch (exception: Throwable) {
                        result.setException(exception)
                    }
                }
            }
            25 -> {
                val session = first as SessionImpl
                val callback = second as ControllerTask
                val controller = third as ControllerInfo
                val items = fourth as List<*>
                // Once the session is released, the task is dropped without calling back.
                if (session.isReleased()) {
                    return
                } else {
                    callback.run(session.playerWrapper, controller, items)
                }
            }
            // This branch, opcodes 27 and 28, and the final else only cast the slots and forward
            // them in order to the called method.
            26 -> com.chartboost.sdk.impl.a_2.a(
                first as Ad,
                second as com.chartboost.sdk.impl.a_2,
                third as String,
                fourth as kotlin.jvm.internal.b0_2,
            )
            27 -> com.chartboost.sdk.impl.g2_2.a(
                first as com.chartboost.sdk.impl.g2_2,
                second as String,
                third as String,
                fourth as StartCallback,
            )
            28 -> com.chartboost.sdk.impl.v1_2.a.a(
                first as com.chartboost.sdk.impl.v1_2.a,
                second as Context,
                third as com.chartboost.sdk.internal.Model.a_2,
                fourth as String,
            )
            else -> D0.a(
                first as D0,
                second as String,
                third as String,
                fourth as PluginErrorDetails,
            )
        }
    }

    /**
     * The first element of the holder must be non-null, because the lock is taken on it and the !!
     * throws NullPointerException otherwise.
     */
    private fun runIfNotCancelled() {
        val controller = first as MultiHolder
        val isCanceled = second as AtomicBoolean
        val command = third as PendingCommand
        val dispatchedRef = fourth as AtomicBoolean
        // The cancel flag is read while holding the controller's lock (first). The queue is drained only when
        // the command was not cancelled. Otherwise dispatchedRef is set to true.
        synchronized(controller.first!!) {
            if (!isCanceled.get()) {
                controller.drainCommandQueue(command)
            } else {
                dispatchedRef.set(true)
            }
        }
    }
}
