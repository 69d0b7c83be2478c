// Stand-in for the Yandex Ads banner mediation (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.monetization.ads.mediation.banner

class d_2 {
    class a_2

    companion object {
        fun b(adapter: d_2, view: android.view.View, listener: a_2) {}
    }
}
