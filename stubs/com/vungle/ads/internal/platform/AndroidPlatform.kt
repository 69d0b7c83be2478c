// Stand-in for the Vungle ad SDK's platform info: there is no ad service, so an app-set id is dropped.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class AndroidPlatform {
    companion object { @JvmStatic fun onAppSetIdInfo(platform: AndroidPlatform, info: AppSetIdInfo?) {} }
}
