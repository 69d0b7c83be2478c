// Stand-in for media3's AudioCapabilitiesReceiver internals under a shrunk name. No job creates one.
package audiocaps

import androidx.media3.exoplayer.audio.AudioCapabilities

class CapabilitiesWatcher {
    @JvmField var audioAttributes: Any? = null
    @JvmField var host: Any? = null
    @JvmField var capabilities: AudioCapabilities? = null

    fun onCapabilitiesChanged(capabilities: AudioCapabilities) {
        this.capabilities = capabilities
    }
}
