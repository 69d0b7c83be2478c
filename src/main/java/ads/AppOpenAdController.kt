package ads

import android.content.Context
import app.media2.MultiTypeHolder
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

/** Loads the app-open ad and keeps the loaded one; MultiTypeHolder follows the ad's events. */
class AppOpenAdController(context: Context) {
    var appOpenAd: AppOpenAd? = null
    private val loader = AppOpenAdLoader(context.applicationContext)

    fun loadAd() {
        loader.setAdLoadListener(object : AppOpenAdLoadListener {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                appOpenAd.setAdEventListener(MultiTypeHolder(this@AppOpenAdController, 0))
                this@AppOpenAdController.appOpenAd = appOpenAd
            }

            override fun onAdFailedToLoad(error: AdRequestError) {}
        })
        loader.loadAd(AdRequestConfiguration.Builder(AD_UNIT_ID).build())
    }

    companion object {
        const val AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER"
    }
}
