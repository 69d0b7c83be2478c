// Stand-ins for media3's source-event listener contract under shrunk names, and the raw call of a shrunk Function1 that TaskCallback makes. No job reaches them.
package app.media4

import functions.Function1Callback

typealias PeriodId = d0_2

class SavedInstanceStateCompatProvider

interface SourceEventListener {
    fun onEvent(windowIndex: Int, periodId: PeriodId, data: SavedInstanceStateCompatProvider)
}

@Suppress("UNCHECKED_CAST")
fun Function1Callback.invoke(value: Any?): Any? = (this as (Any?) -> Any?)(value)
