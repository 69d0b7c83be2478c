// Stand-in for the Unity Ads SCAR adapter's common types: an ad that was not loaded is reported as
// an error to the event listener; there are no ads.
package com.unity3d.scar.adapter.common

import android.content.Context
import action.ActionInfo
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
import com.unity3d.services.banners.BannerView

/** An ad error. */
class b_2(message: String) : Exception(message) {
    companion object {
        /** The error for an ad that is not loaded. */
        @JvmStatic fun a(info: ActionInfo) = b_2("Ad not loaded for placement ${info.title}")
    }
}

/** Receives ad errors. */
fun interface d_2 {
    fun handleError(error: b_2)
}

/** Loads interstitial (a), banner (b) and rewarded (c) ads; [d] is the error listener. */
abstract class g_2(@JvmField val d: d_2) {
    abstract fun a(context: Context, info: ActionInfo, handler: ScarInterstitialAdHandler)
    abstract fun b(context: Context, view: BannerView, info: ActionInfo, width: Int, height: Int, handler: ScarBannerAdHandler)
    abstract fun c(context: Context, info: ActionInfo, handler: ScarRewardedAdHandler)
}
