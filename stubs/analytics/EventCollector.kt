// Stand-in for media3's analytics listener under a shrunk name (its error event).
package analytics

interface EventCollector {
    fun onError(windowIndex: Int, periodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?, error: Exception)
}
