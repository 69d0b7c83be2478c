// Stand-ins for media3 audio types in package app.media (track config, HDMI capabilities). No job reaches them.
package app.media

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.audio.AudioCapabilities
import app.coroutine.AdapterHost
import mediaplayer.AudioAttributesInfo

typealias AudioTrackConfig = androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig

object AudioCapabilitySet {
    @JvmStatic fun fromIntent(context: Context, intent: Intent, attributes: AudioAttributesInfo?, device: AdapterHost?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, attributes ?: AudioAttributesInfo.DEFAULT, null)
}
