// Stand-in for Google Mobile Ads interstitials: every load answers "no ad".
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.NO_AD

abstract class InterstitialAdLoadCallback : AdLoadCallback()

class InterstitialAd private constructor() {
    companion object {
        @JvmStatic fun load(context: Context, adUnitId: String?, request: AdRequest, callback: InterstitialAdLoadCallback) = callback.onAdFailedToLoad(NO_AD)
    }
}
