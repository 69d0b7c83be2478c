// Stand-in for the alternate SCAR adapter set (library internals): every load reports that the ad
// was not loaded.
package adsalt

import action.ActionInfo
import ads2.AdAdapter
import ads3.AdRequestFactory
import android.content.Context
import callbacks.AdCallbacks
import com.google.android.gms.ads.AdRequest
import com.unity3d.scar.adapter.common.b_2
import com.unity3d.scar.adapter.common.d_2
import com.unity3d.services.banners.BannerView

/**
 * Every loadAd here passes the listener an error built from the ad info and never requests an ad,
 * unlike real SCAR adapters.
 */
open class AltAdAdapter(context: Context, info: ActionInfo, factory: AdRequestFactory?, listener: d_2, id: Int) :
    AdAdapter(context, info, factory, listener, id) {
    override fun loadAd(adRequest: AdRequest) = (eventListener as d_2).handleError(b_2.a(info as ActionInfo))
}

class AltInterstitialAdAdapter(context: Context, info: ActionInfo, factory: AdRequestFactory?, listener: d_2, id: Int) :
    AltAdAdapter(context, info, factory, listener, id)

class AltRewardedAdAdapter(context: Context, info: ActionInfo, factory: AdRequestFactory?, listener: d_2, id: Int) :
    AltAdAdapter(context, info, factory, listener, id)

class AltBannerAdAdapter(
    context: Context, val container: BannerView, factory: AdRequestFactory?, info: ActionInfo,
    val adWidth: Int, val adHeight: Int, listener: d_2,
) : AltAdAdapter(context, info, factory, listener, 1)

class AltInterstitialCallbacks : AdCallbacks()
class AltRewardedCallbacks : AdCallbacks()
