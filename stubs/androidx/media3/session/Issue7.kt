// Stand-in for a shrunk merged class under media3's session package; kind 24 holds DivKit's view
// creation timings (overall, cache and per-view counters). No job reaches it.
package androidx.media3.session

import app.metrics.Accumulator

class ViewBinder(@JvmField val kind: Int) {
    @JvmField
    val holder = Accumulator()

    @JvmField
    val cache = Accumulator()

    @JvmField
    val state = LinkedHashMap<String, Accumulator>()

    fun logViewTimings() {}
}
