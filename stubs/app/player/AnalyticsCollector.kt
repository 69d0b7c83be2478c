// Stand-in for media3's playback-stats collector under its shrunk name: the fields that the
// merged listener events write. No job creates one: a plain body.
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

class AnalyticsCollector {
    @JvmField var playerError: PlaybackException? = null
    @JvmField val longTotals = HashMap<String, Long>()
    @JvmField val intTotals = HashMap<String, Long>()
    @JvmField val sessionKeys = SessionKeys()

    class SessionKeys {
        fun d(timeline: Timeline, mediaPeriodId: MediaSource.MediaPeriodId): String = "$timeline/$mediaPeriodId"
    }
}
