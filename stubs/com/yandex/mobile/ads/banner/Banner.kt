// Stand-in for the Yandex Mobile Ads SDK banner (not served on Maven Central): a view that takes an
// ad unit and ad requests, and answers every request with "no ad" on the main thread.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
}

class BannerAdSize private constructor(val width: Int) {
    companion object {
        @JvmStatic fun stickySize(context: Context, width: Int) = BannerAdSize(width)
    }
}

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var adSize: BannerAdSize? = null
    /** Requests taken so far. */
    var requests = 0
        private set
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(id: String) { adUnitId = id }
    fun setAdSize(size: BannerAdSize) { adSize = size }
    fun setBannerAdEventListener(listener: BannerAdEventListener?) { this.listener = listener }

    fun loadAd(request: AdRequest) {
        requests++
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailedToLoad(AdRequestError(AdRequestError.CODE_NO_FILL, "No ad"))
        }
    }

    fun destroy() { listener = null }
}
