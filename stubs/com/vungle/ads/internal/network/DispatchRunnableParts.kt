// Stand-in for the Vungle SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.vungle.ads.internal.network

class d_2

class e_2 {
    companion object {
        fun b(client: e_2, url: String, body: String) {}
    }
}
