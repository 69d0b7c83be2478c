// Stand-in for the Yandex Ads mediation adapters (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import android.view.View

object vua {
    @JvmStatic fun b(context: Context): View = View(context)
}
