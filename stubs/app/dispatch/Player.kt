// Stand-ins for media3 ExoPlayer internals under shrunk names. No job creates them: plain bodies.
package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

class PlayerImpl(
    @JvmField val wrappingPlayer: Player?,
    @JvmField val availableCommands: Player.Commands,
    @JvmField val playlistMetadata: MediaMetadata,
) {
    @JvmField var context: Context? = null
    @JvmField var queryRequest: requests.QueryRequest? = null

    fun updatePlayWhenReady(reason: Int, playWhenReady: Boolean) {}
}

class NoisyAudioManager(@JvmField val context: Any, @JvmField val receiver: Any) {
    @JvmField var registered = false
}

class NoisyReceiver : BroadcastReceiver() {
    @JvmField var manager: NoisyAudioManager? = null
    @JvmField var listener: ComponentListener? = null

    /**
     * Does nothing, whereas media3's becoming-noisy receiver tells its listener on
     * ACTION_AUDIO_BECOMING_NOISY.
     */
    override fun onReceive(context: Context, intent: Intent) {}
}
