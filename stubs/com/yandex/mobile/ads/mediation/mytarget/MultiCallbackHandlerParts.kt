// Stand-in for the Yandex Ads mediation adapters (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.yandex.mobile.ads.mediation.mytarget

import android.content.Context
import android.view.View

object mti {
    @JvmStatic fun b(context: Context): View = View(context)
}

interface h_2 {
    fun a(context: Context): View
}
