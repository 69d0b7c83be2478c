// Stand-in for the Chartboost ad SDK's ad callback (see com.chartboost.sdk.ads).
package com.chartboost.sdk.callbacks

import com.chartboost.sdk.events.CBError

fun interface AdCallback {
    fun onError(ad: com.chartboost.sdk.ads.Ad, location: String, error: CBError)
}
