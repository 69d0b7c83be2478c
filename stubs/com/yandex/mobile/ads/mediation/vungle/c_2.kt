// Stand-in for the Yandex Ads mediation adapters (not served here): the shrunk members that the merged callback classes call. No job reaches them: plain bodies.
package com.yandex.mobile.ads.mediation.vungle

interface c_2 {
    fun a(context: android.content.Context): android.view.View
}
