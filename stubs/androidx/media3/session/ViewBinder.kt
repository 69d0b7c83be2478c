// Stand-in for DivKit's view-creation timing stats under a shrunk name (in this package): the
// totals that Throttler adds to and that DeferredAction kind 1 logs and resets.
package androidx.media3.session

import android.util.Log
import app.metrics.Accumulator

class ViewBinder(@JvmField val kind: Int) {
    @JvmField val holder = Accumulator()
    @JvmField val cache = Accumulator()
    @JvmField val state = HashMap<String, Accumulator>()

    fun logViewTimings() {
        Log.d("ViewTimings", "created ${holder.sampleCount} in ${holder.totalLatency}, cached ${cache.sampleCount} in ${cache.totalLatency}")
    }
}
