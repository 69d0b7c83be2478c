// Stand-ins for media3-session internals under shrunk names that CommandDispatcher's kinds (and app.media.DispatchRunnable's connection ops) act
// on: the session (holding the app's service reference), a connected controller, the player
// wrapper (handing on to the served Player) and a session result.
package mediasession

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import radio.ServiceRef

interface SessionRequest {
    fun run(session: SessionImpl, controller: ControllerRecord, i: Int): Any?
}

interface PlayerRequest {
    fun run(player: WrappedPlayer, controller: ControllerRecord, list: List<*>)
}

class ControllerRecord

class SessionOutcome(@JvmField val resultCode: Int)

class SessionImpl(@JvmField val serviceRef: ServiceRef?) {
    val controllers = mutableSetOf<ControllerRecord>()
    lateinit var playerWrapper: WrappedPlayer
    lateinit var legacyStub: LegacySessionStub
    lateinit var sessionToken: MediaSessionToken
    var sessionActivity: android.app.PendingIntent? = null
    var sessionExtras = android.os.Bundle.EMPTY
    var commandButtons = collect.ImmutableList<Any?>()
    var defaultCustomLayout = collect.ImmutableList<Any?>()
    var defaultButtonPreferences = collect.ImmutableList<Any?>()

    fun isReleased() = false

    fun onConnect(controller: ControllerInfo) = ConnectionResult(SessionCommands.EMPTY, common.PlayerCommands(), null, null)

    fun checkController(controller: ControllerRecord) {
        check(controller in controllers) { "Controller is not connected" }
    }
}

class WrappedPlayer(private val player: Player) {
    fun play() = player.play()
    fun pause() = player.pause()
    fun stop() = player.stop()
    fun prepare() = player.prepare()
    fun seekToNextMediaItem() = player.seekToNextMediaItem()
    fun seekToPreviousMediaItem() = player.seekToPreviousMediaItem()
    fun seekToDefaultPosition() = player.seekToDefaultPosition()
    fun setMediaItems(items: List<*>) = player.setMediaItems(items.filterIsInstance<MediaItem>())
    fun snapshot(): Any? = player
    fun availableCommands() = common.PlayerCommands()
}

/** media3-session's player wrapper under its shrunk name: a forwarding player over the served one. */
open class g3_2(player: androidx.media3.common.Player) : androidx.media3.common.ForwardingPlayer(player)

/** A connected controller under its shrunk name. */
class k1_2

/** The session implementation under its shrunk name: its player and the media-item setter. */
class t1_2(@JvmField val t: g3_2) {
    fun q(controller: k1_2, items: List<*>, startIndex: Int, startPositionMs: Long): Any? = null
}

/** The controller callback under its shrunk name. */
interface n_2 {
    @Throws(android.os.RemoteException::class)
    fun F(data: Any?, seq: Int, index: Int, positionMs: Long)
}

class p0_2(@JvmField val c: Any?)

interface n0 {
    fun e(session: t1_2, controller: k1_2, seq: Int): Any?
}

interface v2_2 {
    fun b(player: g3_2, controller: k1_2)
}

interface x2_2 {
    @Throws(android.os.RemoteException::class)
    fun f(callback: n_2, seq: Int)
}

interface y2_2 {
    fun m1(controller: k1_2, player: g3_2, index: Int): Int
}
