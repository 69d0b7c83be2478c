// Stand-in for the Vungle SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.vungle.ads.internal.downloader

class a_2
class g_2
class i_2

class h_2 {
    companion object {
        fun a(downloader: h_2, request: i_2, listener: g_2) {}
    }
}
