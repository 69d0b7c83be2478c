// Stand-ins for media3 util internals under shrunk names: listener callbacks, the SDK level and
// the logger (handing on to android.util.Log).
package util

import android.os.Build
import android.util.Log
import core.EventFlags

interface EventsFinishedCallback {
    fun onFinished(listener: Any?, flags: EventFlags)
}

interface ListenerEvent {
    fun invoke(o: Any?)
}

object DeviceInfo {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT
}

object Logger {
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun error(tag: String, message: String, e: Throwable) { Log.e(tag, message, e) }
}

object Threads {
    @JvmStatic fun checkMainThread() = check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Must be called on the main thread" }
}

/** media3's clock (handler factory) under a shrunk name. */
interface TaskLooperFactory {
    fun createExecutor(looper: android.os.Looper, callback: android.os.Handler.Callback?): TaskExecutor
}

/** media3's handler wrapper under a shrunk name: posts a task to its looper. */
interface TaskExecutor {
    fun post(task: Runnable): Boolean
}
