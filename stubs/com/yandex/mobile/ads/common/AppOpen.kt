// Stand-in for the Yandex Mobile Ads SDK (not served on Maven Central): the request
// configuration, show error and impression data that the app-open ad types use.
package com.yandex.mobile.ads.common

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

class AdError(val description: String)

class ImpressionData(val rawData: String)
