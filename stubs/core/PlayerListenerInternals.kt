// Stand-ins for media3 player-listener internals under shrunk names: the event flags, their
// wrapper and the listener (joined to the served Player.Listener). No job reaches them.
package core

import androidx.media3.common.Player

class EventFlags

class PlayerEvents(@JvmField val flags: EventFlags)

interface PlayerListener : Player.Listener {
    fun onEvents(player: Player?, events: PlayerEvents) {}
}

class TrackFormat
