// Stand-in for the Yandex Ads mediation adapters (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.yandex.mobile.ads.mediation.mintegral

import android.content.Context
import android.view.View

object mii {
    @JvmStatic fun d(context: Context): View = View(context)
    @JvmStatic fun c(context: Context): View = View(context)
}

interface h_2 {
    fun a(context: Context): View
}
