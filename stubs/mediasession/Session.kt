// Stand-ins for media3-session internals under shrunk names that CommandDispatcher's kinds act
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

    fun checkController(controller: ControllerRecord) {
        check(controller in controllers) { "Controller is not connected" }
    }
}

class WrappedPlayer(private val player: Player) {
    fun play() = player.play()
    fun pause() = player.pause()
    fun stop() = player.stop()
    fun prepare() = player.prepare()
    fun seekToNextItem() = player.seekToNextMediaItem()
    fun seekToPreviousItem() = player.seekToPreviousMediaItem()
    fun seekToDefaultPosition() = player.seekToDefaultPosition()
    fun setItems(items: List<*>) = player.setMediaItems(items.filterIsInstance<MediaItem>())
}
