// Stand-ins for MediaControllerCompat's internals (its controller implementations, playback info, transport
// controls), media3's audio-processor chain and a context module. No job reaches them.
package mediasession

import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import audioproc.AudioProcessor
import audioproc.SonicProcessor
import audio.SilenceSkippingProcessor
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.AudioAttributesCompat

open class ControllerImplBase(context: Context, @JvmField val sessionToken: MediaSessionCompat.Token) {
    @JvmField val mediaController = MediaController(context, sessionToken.token as MediaSession.Token)
}

class ControllerImplApi29(context: Context, sessionToken: MediaSessionCompat.Token) : ControllerImplBase(context, sessionToken)

class PlaybackInfo(
    @JvmField val playbackType: Int,
    @JvmField val audioAttributes: AudioAttributesCompat?,
    @JvmField val volumeControl: Int,
    @JvmField val maxVolume: Int,
    @JvmField val currentVolume: Int,
)

open class TransportControls(@JvmField val controls: MediaController.TransportControls)

open class TransportControlsApi24(controls: MediaController.TransportControls) : TransportControls(controls)

class TransportControlsApi29(controls: MediaController.TransportControls) : TransportControlsApi24(controls)

class AudioProcessorChain {
    /**
     * Starts with no processors and null skipper and Sonic fields in this stub, unlike media3's
     * DefaultAudioProcessorChain, which always holds both after the given processors.
     */
    @JvmField var processors: Array<AudioProcessor?> = arrayOf()
    @JvmField var silenceSkipper: SilenceSkippingProcessor? = null
    @JvmField var sonic: SonicProcessor? = null

    companion object {
        @JvmField val defaultValue: AudioProcessorChain? = null
    }
}

interface ContextModule {
    fun context(): Context
}
