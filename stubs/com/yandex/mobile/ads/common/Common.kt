// Stand-in for the Yandex Mobile Ads SDK (not served on Maven Central): the request and error
// types the app's ad code uses. No ad is ever served.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdRequestError(val code: Int, val description: String) {
    companion object {
        const val CODE_NO_FILL = 4
    }
}

fun interface InitializationListener { fun onInitializationCompleted() }

object MobileAds {
    @JvmStatic fun initialize(context: android.content.Context, listener: InitializationListener) =
        listener.onInitializationCompleted()
}
