// Stand-ins for shrunk media3 utilities that app.media reaches: the play-button handling (handing
// on to media3's Util) and an executor holder.
package util

object PlayerUtil {
    @JvmStatic fun handlePlay(player: androidx.media3.common.Player) = androidx.media3.common.util.Util.handlePlayButtonAction(player)
}

class ExecutorHolder(@JvmField val executor: Any?)
