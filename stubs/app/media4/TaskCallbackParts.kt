// Stand-ins for media3's source-event listener contract under shrunk names. No job reaches them.
package app.media4

class SavedInstanceStateCompatProvider

interface SourceEventListener {
    fun onEvent(windowIndex: Int, periodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId, data: SavedInstanceStateCompatProvider)
}
