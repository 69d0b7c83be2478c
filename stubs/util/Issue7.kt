// Stand-ins for shrunk helpers in package util: Glide's main-thread assertion and the array first().
package util

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() {
        require(Looper.myLooper() == Looper.getMainLooper()) { "You must call this method on the main thread" }
    }
}

/** Stand-in for the shrunk kotlin.collections helper first() on arrays. */
object ArrayUtils {
    @JvmStatic fun first(items: Array<*>): Any? = items.first()
}
