package ads

import android.content.Context
import app.holder.Holder
import app.media2.MultiTypeHolder
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration

/** Loads the app-open ad (Holder is its load listener) and keeps the loaded one; MultiTypeHolder follows the ad's events. */
class AppOpenAdController(context: Context) {
    var appOpenAd: AppOpenAd? = null
        set(value) {
            value?.setAdEventListener(MultiTypeHolder(this, 0))
            field = value
        }
    val loader = AppOpenAdLoader(context.applicationContext)

    fun loadAd() {
        loader.setAdLoadListener(Holder(this, 0))
        loader.loadAd(AdRequestConfiguration.Builder(AD_UNIT_ID).build())
    }

    companion object {
        const val AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER"
    }
}
