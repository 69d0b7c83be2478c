// Stand-in for the Vungle SDK (not served here): the shrunk member that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.vungle.ads.internal

class l_2 {
    companion object {
        fun c(context: android.content.Context, placementId: String, loader: l_2, callback: adload.AdLoadCallback) {}
    }
}
