// Stand-in for the shrunk log helper (tag, then message); it hands on to android.util.Log.
package util

import android.util.Log

object Logger {
    @JvmStatic fun log(tag: String, message: String) = Log.d(tag, message)
}
