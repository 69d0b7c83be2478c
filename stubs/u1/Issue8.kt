// Stand-ins for media3's shrunk Log (a_2.g logs an error; hands on to android.util.Log) and
// Util.SDK_INT (y_2.a).
package u1

import android.os.Build
import android.util.Log

object a_2 {
    @JvmStatic fun g(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}

object y_2 {
    @JvmField val a: Int = Build.VERSION.SDK_INT
}
