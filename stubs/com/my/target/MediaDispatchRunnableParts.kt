// Stand-in for the myTarget SDK (not served here): the shrunk members that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.my.target

import android.content.Context

class ca_2

class f5_2 { class a_2 }

class n2_2 { fun a(url: String, listener: f5_2.a_2, context: Context) {} }

class ra_2 {
    companion object {
        fun b(request: ra_2, url: String, listener: f5_2.a_2, context: Context) {}
    }
}
