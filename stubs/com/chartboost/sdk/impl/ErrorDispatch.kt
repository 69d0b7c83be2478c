// Stand-in for the Chartboost ad SDK's error dispatch: the error is handed to the ad's callback.
package com.chartboost.sdk.impl

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CBError

class b_2 {
    companion object {
        @JvmStatic fun a(ad: Ad, callback: AdCallback, location: String, error: CBError, owner: b_2) =
            callback.onError(ad, location, error)
    }
}

/** The app-set id: not available, so the callback gets none. */
object AppSetIdFetcher {
    @JvmStatic fun onResult(callback: com.my.target.nativeads.AppSetIdCallback, result: Any?) = callback.onAppSetId(null)
}
