// Stand-ins for Material's snackbar manager state: the record, the manager callback and the bar's main-thread
// handler. No job reaches them (the app's snackbars run through the served Material library).
package snackbar

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class SnackbarManagerCallback(@JvmField val bar: Any?)

class SnackbarRecord(@JvmField val duration: Int, callback: SnackbarManagerCallback) {
    @JvmField val callback = WeakReference(callback)
    @JvmField var paused = false
}

class SnackbarHandlerCallback(owner: Any?, kind: Int) : Handler.Callback {
    override fun handleMessage(message: Message) = false
}

object BaseTransientBottomBar {
    @JvmField val handler = Handler(Looper.getMainLooper())
}
