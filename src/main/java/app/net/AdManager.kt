/*
 * Holds the banner view and the app-open ad controller for one context, and listens to the
 * banner's events itself. Assigning bannerAdView registers this object on the view, attach starts
 * the SDK, and load requests a banner once a view is set.
 */
package app.net

import ads.AppOpenAdController
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds

/** Shows the banner at the bottom of MainActivity. */
class AdManager(val context: Context) : BannerAdEventListener {
    /**
     * BannerRunnable reads this; while it is null the runnable returns without sizing the banner.
     */
    var activity: Activity? = null
    var bannerAdView: BannerAdView? = null
        set(value) {
            field = value
            // A null assignment clears the field and registers nothing.
            value?.setBannerAdEventListener(this)
        }
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val appOpenAdController = AppOpenAdController(context)

    /** Starts the ads SDK, then loads the app-open ad. */
    fun attach() {
        // The app-open ad is requested only from the initialization callback, so it waits for the
        // SDK to finish starting.
        MobileAds.initialize(context) { appOpenAdController.loadAd() }
    }

    fun load() {
        // Does nothing while no banner view is assigned.
        bannerAdView?.loadAd(AdRequest.Builder().build())
    }

    override fun onAdLoaded() {
        zo.b_2.a.h("BannerAd")
        zo.a_2.b()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        zo.b_2.a.h("BannerAd")
        zo.a_2.e(error.code, error.description)
    }
}
