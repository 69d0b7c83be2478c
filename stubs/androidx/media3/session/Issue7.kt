// Stand-ins for shrunk classes under media3's session package. ViewBinder kind 24 holds DivKit's view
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

/** Stand-in for Glide's shrunk digest-container pool: e takes one, d gives it back. */
class w0_2 {
    fun e(): Any? = l6.h_2()
    fun d(container: Any?) {}
}

/** Stand-in for a shrunk context holder (Play asset packs' module). */
class z_2(private val context: android.content.Context) {
    fun f(): android.content.Context = context
}
