// Stand-in for the Unity Ads SCAR signal collector base: what a collector is asked to fetch.
package signals

import android.content.Context
import com.unity3d.scar.adapter.common.CountedBuffer
import format.AdKind
import shared.StepState

abstract class SignalsCollectorBase {
    abstract fun fetchQueryInfo(context: Context, placementId: String, adKind: AdKind)
    abstract fun fetchSignalsNoPlacement(context: Context, adKind: AdKind, group: CountedBuffer, stepState: StepState)

    companion object {
        /** Reads a body as text (compiled suspend form); the body reading is not available here. */
        @JvmStatic fun readBody(channel: Any?, type: Any?, charset: Any?, owner: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = kotlin.Unit
    }
}
