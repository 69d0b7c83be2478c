// Stand-in for Google Mobile Ads rewarded ads: every load answers "no ad", so no reward is earned.
package com.google.android.gms.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.NO_AD

interface RewardItem

abstract class RewardedAdLoadCallback : AdLoadCallback()

class RewardedAd private constructor() {
    companion object {
        @JvmStatic fun load(context: Context, adUnitId: String?, request: AdRequest, callback: RewardedAdLoadCallback) = callback.onAdFailedToLoad(NO_AD)
    }
}
