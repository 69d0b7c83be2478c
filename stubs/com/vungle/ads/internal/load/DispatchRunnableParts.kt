// Stand-in for the Vungle SDK (not served here): the shrunk members that DispatchRunnable calls. No job reaches them: plain bodies.
package com.vungle.ads.internal.load

import adrequest.RequestInfo
import com.vungle.ads.internal.downloader.a_2
import com.vungle.ads.internal.downloader.i_2
import java.io.File

class d_2

object `d_2$a` {
    fun a(loader: d_2, error: Throwable, request: RequestInfo) {}
    fun b(loader: d_2, request: RequestInfo, response: com.vungle.ads.internal.network.d_2) {}
}

object `f_2$a` {
    fun a(asset: a_2, request: i_2, file: File) {}
    fun b(first: File, second: File, third: File) {}
}
