// Stand-in for the Yandex Mobile Ads SDK (not served here): the shrunk members that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.yandex.mobile.ads.impl

import android.content.Context
import android.widget.ImageView
import imageload.ImageCallback
import kotlin.jvm.internal.b0_2

class zt0
class vi0

class g21 {
    class a_2

    companion object {
        fun b(context: Context, config: zt0, listener: a_2, loader: g21) {}
    }
}

class i41 {
    class a_2 {
        class a_3 {
            companion object {
                fun b(owner: i41, listener: a_3, request: vi0, callback: a_2) {}
            }
        }
    }
}

class n10 {
    companion object {
        fun d(ref: b0_2, loader: n10, url: String, view: ImageView) {}
        fun f(ref: b0_2, loader: n10, url: String, callback: ImageCallback) {}
    }
}
