// Stand-in for a shrunk Yandex Ads thread factory. No job reaches it.
package com.yandex.mobile.ads.impl

import java.util.concurrent.ThreadFactory

class yp2 : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r)
}
