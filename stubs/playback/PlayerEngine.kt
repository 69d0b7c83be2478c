// Stand-in for the shrunk media3 player types that radio/PlayerCommand.java casts the service's
// ExoPlayer to: PlayerEngine (prepare) here, controls.PlaybackControls (play, pause) beside it.
// RadioPlayer joins them to the served media3 ExoPlayer, which does the work.
package playback

import androidx.media3.exoplayer.ExoPlayer
import controls.PlaybackControls

interface PlayerEngine {
    fun prepare()
}

/** The served ExoPlayer seen under the shrunk names. */
class RadioPlayer(player: ExoPlayer) : ExoPlayer by player, PlayerEngine, PlaybackControls
