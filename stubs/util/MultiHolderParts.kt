// Stand-in for media3's Util under a shrunk name: posting and clamping hand on to media3; no job inflates.
package util

import android.os.Handler
import java.util.zip.Inflater

object Util {
    @JvmStatic fun postOrRun(handler: Handler, runnable: Runnable) = androidx.media3.common.util.Util.postOrRun(handler, runnable)
    @JvmStatic fun constrainValue(value: Int, min: Int, max: Int) = androidx.media3.common.util.Util.constrainValue(value, min, max)
    @JvmStatic fun maybeInflate(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater) = false
}
