// Stand-in for Glide's shrunk thread helper in package util: the main-thread assertion.
package util

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() {
        require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}
