// Stand-ins for media3 audio types in package app.media (track config, HDMI capabilities). No job reaches them.
package app.media

import android.content.Context
import android.content.Intent
import androidx.media3.exoplayer.audio.AudioCapabilities
import app.coroutine.AdapterHost
import androidx.media3.common.AudioAttributes

object AudioCapabilitySet {
    @JvmStatic fun fromIntent(context: Context, intent: Intent, attributes: AudioAttributes?, device: AdapterHost?): AudioCapabilities =
        AudioCapabilities.getCapabilities(context, attributes ?: AudioAttributes.DEFAULT, null)
}
