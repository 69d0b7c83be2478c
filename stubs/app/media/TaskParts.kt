// Stand-ins for androidx.media's browser service state and an unidentified playback timer. No job creates them.
package app.media

class BrowserServiceState(@JvmField val service: Any?) {
    @JvmField val pendingExtras = ArrayList<android.os.Bundle>()
}

class PlaybackTimer(@JvmField val host: Host) {
    @JvmField var elapsed = 0L

    class Host(@JvmField val owner: Any?)
}

class PlaybackController {
    @JvmField var refreshRequested = false
}
