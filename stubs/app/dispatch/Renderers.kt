// Stand-ins for media3 ExoPlayer's renderer internals under shrunk names: the renderer state the
// slots move, the media clock switch and the period holder. The radio plays through the served
// ExoPlayer, so no job creates them: plain bodies.
package app.dispatch

import core.TrackFormat
import androidx.media3.exoplayer.source.SampleStream

open class BaseTrackRenderer {
    @JvmField var state = 0
    @JvmField val formatHolder = FormatHolder()
    @JvmField var stream: SampleStream? = null
    @JvmField var streamFormats: Array<TrackFormat>? = null
    @JvmField var streamIsFinal = false
    @JvmField var readingPositionUs = 0L

    open fun onStarted() {}
    open fun onStopped() {}
    open fun onDisabled() {}
    open fun onReset() {}
    open fun hasReadToEnd() = streamIsFinal
    open fun isEnded() = false

    fun replaceStream(formats: Array<TrackFormat>, stream: SampleStream, startPositionUs: Long, offsetUs: Long, periodId: Any?) {
        this.stream = stream
        streamFormats = formats
    }

    class FormatHolder {
        fun clear() {}
    }
}

class ClockSwitch {
    @JvmField var clockSource: Any? = null
    @JvmField var rendererClock: Any? = null
    @JvmField var usingStandalone = true
}

class PeriodHolder(@JvmField val sampleStreams: Array<SampleStream?>, @JvmField val info: Info) {
    @JvmField var next: PeriodHolder? = null
    @JvmField var prepared = false
    @JvmField var rendererOffset = 0L

    fun startRendererTime() = rendererOffset

    class Info(@JvmField val followedBySameStream: Boolean, @JvmField val periodId: Any?)
}
