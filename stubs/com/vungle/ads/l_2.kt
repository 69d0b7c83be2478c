// Stand-in for the Vungle ad SDK's error reporting: there is no ad service to report to, so an
// error is only logged.
package com.vungle.ads

import android.util.Log
import com.vungle.ads.internal.protos.Sdk

class l_2 {
    companion object {
        @JvmStatic fun a(error: Sdk.SDKError.b_2, message: String, placement: String, creative: String, event: String) {
            Log.w("Vungle", "$message ($placement, $creative, $event)")
        }
    }
}
