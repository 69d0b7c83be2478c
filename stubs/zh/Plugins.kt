// Stand-ins for shrunk Ktor client plugin internals in package zh: a plugin (HttpClientPlugin) with its key,
// the plugins' attribute key (z_2), the timeout configuration (r0_2) and the client logger (k0_2).
// No job reaches them: plain bodies.
package zh

class HttpClientPlugin(@JvmField val key: Any) {
    fun prepare(config: Function1<*, *>): Any = config
    fun install(instance: Any, scope: th.HttpClient) {}
}

object z_2 {
    @JvmField val a = Any()
}

class r0_2 {
    @JvmField var a: Long? = null

    companion object {
        fun a(timeout: Long?): Long? = timeout
    }
}

class k0_2 {
    fun g(message: String) {
        android.util.Log.d("HttpClient", message)
    }

    companion object {
        @JvmField val a = k0_2()
    }
}
