// Stand-in for the Vungle SDK (not served here): the shrunk members that app.media.DispatchRunnable calls. No job reaches them: plain bodies.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.i_2
import com.vungle.ads.internal.downloader.k_2
import java.io.File

class c_2 {
    class c {
        companion object {
            fun a(file: File, listener: c, request: i_2, loader: c_2) {}
        }
    }
}

class e_2

class f_2 {
    companion object {
        fun a(loader: e_2, pathProvider: com.vungle.ads.internal.util.m_2, downloader: k_2, executor: com.vungle.ads.internal.executor.e_2) {}
    }
}
