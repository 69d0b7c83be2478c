// Stand-ins for a shrunk parcelable that ParcelCreator reads and media3's period queue tracker.
package tracking

class StateHolder { @JvmField var tag: Int = 0; @JvmField var value: android.os.Parcelable? = null }

/** media3's media-period queue tracker under a shrunk name; no job creates one. */
class PeriodQueueTracker {
    @JvmField var queue: Any? = null
    @JvmField var playingPeriodId: Any? = null
    @JvmField var readingPeriodId: Any? = null
    @JvmField var currentPeriodId: Any? = null
    @JvmField var period: Any? = null

    fun updateTimeline(timeline: androidx.media3.common.Timeline) {}

    companion object {
        fun findCurrentPeriod(player: androidx.media3.common.Player, queue: collect.FrozenList?, playingPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?, period: media.Period?): androidx.media3.exoplayer.source.MediaSource.MediaPeriodId? = null
    }
}
