// Stand-ins for shrunk media3 utilities that app.media reaches: the log (handing on to android.util.Log),
// the play-button handling (handing on to media3's Util) and an executor holder.
package util

object LogUtil {
    @JvmStatic fun warn(tag: String, message: String) { android.util.Log.w(tag, message) }
    @JvmStatic fun error(tag: String, message: String, e: Throwable) { android.util.Log.e(tag, message, e) }
}

object PlayerUtil {
    @JvmStatic fun handlePlay(player: androidx.media3.common.Player) = androidx.media3.common.util.Util.handlePlayButtonAction(player)
}

class ExecutorHolder(@JvmField val executor: Any?)
