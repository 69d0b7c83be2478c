// Stand-in for the Google Mobile Ads SDK (not served as a usable package here): requests are built,
// but every load answers "no ad" through its listener; nothing is ever shown.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.view.View

enum class AdFormat { BANNER, INTERSTITIAL, REWARDED }

class AdRequest private constructor(val extras: Map<Class<*>, Bundle>, val agent: String?, val adString: String?) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        private var agent: String? = null
        private var adString: String? = null

        fun setRequestAgent(agent: String?) = apply { this.agent = agent }
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun setAdString(adString: String?) = apply { this.adString = adString }
        fun build() = AdRequest(extras, agent, adString)
    }
}

/** Why a load gave no ad. */
class LoadAdError(val message: String)

/** The answer to every load: this stand-in has no ads. */
internal val NO_AD = LoadAdError("No ad: ads are not available")

class AdSize(val width: Int, val height: Int)

/** What a full-screen ad's load reports. */
abstract class AdLoadCallback {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

class AdView(context: Context) : View(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(NO_AD)
    }
}
