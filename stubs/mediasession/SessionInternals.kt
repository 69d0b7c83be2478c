// Stand-ins for media3-session internals under shrunk names that app.media's merged runnables and
// receiver reach: the notification manager, the session stub's connection bookkeeping and the legacy
// (media-compat) session. Nothing creates them: the app's session runs through media3's public API.
package mediasession

import android.graphics.Bitmap
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.support.v4.media.MediaDescriptionCompat
import androidx.media3.common.Player
import collect.ImmutableList
import common.PlayerCommands
import mediacompat.QueueEntry
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaSession
import java.util.concurrent.Executor

class SessionService {
    /**
     * Does nothing in this stub, unlike media3's MediaSessionService, which stops managing the
     * given session.
     */
    fun removeSession(session: MediaSession) {}
    fun onUpdateNotificationInternal(session: MediaSession, startInForegroundWhenPaused: Boolean) {}
}

class NotificationController(@JvmField val service: SessionService, @JvmField val mainExecutor: Executor) {
    fun shouldUpdateNotification(session: MediaSession) =
        session.player.let { !it.currentTimeline.isEmpty && it.playbackState != Player.STATE_IDLE }
}

interface ControllerCallback {
    fun onConnected(sequence: Int, connectionResult: Bundle)
    fun onDisconnected()
}

interface LocalControllerCallback : ControllerCallback

class StateBinder(@JvmField val state: ConnectionState) : Binder()

class CallbackHolder(@JvmField val callback: IInterface)

class ConnectionResult(
    @JvmField val sessionCommands: SessionCommands,
    @JvmField val playerCommands: PlayerCommands,
    @JvmField val customLayout: ImmutableList<Any?>?,
    @JvmField val buttonPreferences: ImmutableList<Any?>?,
    @JvmField val isAccepted: Boolean = true,
)

class SequenceCounter {
    private var next = 0
    fun nextSequence() = next++
}

class ConnectedControllers {
    private val counters = HashMap<ControllerInfo, SequenceCounter>()
    fun isRegistered(controller: ControllerInfo) = controller in counters
    /**
     * Only records a sequence counter per controller, ignoring the binder and both command sets,
     * which media3 stores for the controller and links to its binder's death.
     */
    fun register(binder: IBinder, controller: ControllerInfo, sessionCommands: SessionCommands, playerCommands: PlayerCommands) {
        counters.getOrPut(controller) { SequenceCounter() }
    }
    fun getSequenceCounter(controller: ControllerInfo) = counters[controller]
}

abstract class ConnectionStub : IMediaSession {
    @JvmField val connectedControllers = ConnectedControllers()
    @JvmField val pendingControllers = HashSet<ControllerInfo>()
    abstract fun createPlayerState(snapshot: Any?): PlayerInfo
}

class SessionConnector(@JvmField val impl: SessionImpl)

class QueueRefresher(@JvmField val legacyStub: Any?)

class SessionCompat {
    @JvmField var controllerRef: Any? = null
    @JvmField var implRef: Any? = null
}

class LegacySessionStub(@JvmField val sessionCompat: SessionCompat) {
    companion object {
        @JvmStatic fun setQueue(sessionCompat: SessionCompat, queue: List<QueueEntry>) {}
    }
}

object CompatConverter {
    @JvmStatic fun toDescription(item: MediaItem, bitmap: Bitmap?): MediaDescriptionCompat =
        MediaDescriptionCompat.Builder().setMediaId(item.mediaId).setTitle(item.mediaMetadata.title).setIconBitmap(bitmap).build()
}

typealias PendingCommand = session.ConnectedControllerRecord
