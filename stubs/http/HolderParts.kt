// OkHttp's call and callback under Holder's names (joined), and a shrunk once-only pending result.
package http

typealias Call = okhttp3.Call
typealias Callback = okhttp3.Callback

class PendingResult {
    @JvmField val lock = Any()
    @JvmField var done = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    @JvmField var listener: Any? = null
}
