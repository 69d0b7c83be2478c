// Stand-ins for media3's source-event listener contract under shrunk names. No job reaches them.
package app.media4

typealias PeriodId = d0_2

class SavedInstanceStateCompatProvider

interface SourceEventListener {
    fun onEvent(windowIndex: Int, periodId: PeriodId, data: SavedInstanceStateCompatProvider)
}
