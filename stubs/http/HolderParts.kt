// OkHttp's call and callback under the names Holder's content-type probe uses (joined), and a
// shrunk pending result that Holder kind 5 completes once (library internals).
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
