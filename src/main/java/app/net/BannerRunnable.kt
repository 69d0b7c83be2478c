package app.net

import android.view.View
import com.yandex.mobile.ads.banner.BannerAdSize

/** Sizes the banner to the width of its container once it is laid out. */
class BannerRunnable(private val adManager: AdManager, private val kind: Int) : Runnable {
    override fun run() {
        val banner = adManager.bannerAdView ?: return
        val activity = adManager.activity ?: return
        val metrics = activity.resources.displayMetrics
        val width = (banner.parent as? View)?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        banner.setAdSize(BannerAdSize.stickySize(activity, (width / metrics.density).toInt()))
    }
}
