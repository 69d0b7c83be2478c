// Stand-ins for Ktor websockets' shrunk logger (i_2.a.g logs a line) and the handle a pong frame
// is built with (r_2.b, a handle with nothing to dispose).
package io.ktor.websocket

import kotlinx.coroutines.DisposableHandle

object i_2 {
    object Logger {
        fun g(message: String) = android.util.Log.d("Ktor", message)
    }

    @JvmField val a = Logger
}

object r_2 {
    @JvmField val b = DisposableHandle {}
}
