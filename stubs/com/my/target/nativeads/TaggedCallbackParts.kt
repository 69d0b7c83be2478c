// Stand-in for the myTarget SDK's native ads and the app-set id callback: with no ads, a loaded
// section is never handled.
package com.my.target.nativeads

import com.my.target.AppwallSection
import com.my.target.LoadingError
import com.my.target.NativeBannerSection

class NativeAppwallAd {
    companion object { @JvmStatic fun handleResult(ad: NativeAppwallAd, section: AppwallSection?, error: LoadingError?) {} }
}

class NativeBannerAd {
    companion object { @JvmStatic fun handleResult(ad: NativeBannerAd, section: NativeBannerSection?, error: LoadingError?) {} }
}

fun interface AppSetIdCallback { fun onAppSetId(id: String?) }
