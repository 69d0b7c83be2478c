// Stand-in for a shrunk one-argument callback that app.ui.click.SortedEntryCollector hands its sorted list to. No job reaches it.
package androidx.room

fun interface j {
    fun invoke(value: Any?)
}
