// Stand-in for the Chartboost ad SDK (not served here): the shrunk members that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.chartboost.sdk.impl

import android.content.Context
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import kotlin.jvm.internal.b0_2

class a_2 {
    companion object {
        fun a(ad: Ad, owner: a_2, location: String, ref: b0_2) {}
    }
}

class g2_2 {
    companion object {
        fun a(sdk: g2_2, appId: String, signature: String, callback: StartCallback) {}
    }
}

class v1_2 {
    class a {
        companion object {
            fun a(loader: a, context: Context, model: com.chartboost.sdk.internal.Model.a_2, location: String) {}
        }
    }
}
