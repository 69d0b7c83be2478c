// Stand-ins for media3 audio types in package app.media: the audio track config, and the
// capabilities read from an HDMI broadcast (handed on to media3's AudioCapabilities). No job reaches them.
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
