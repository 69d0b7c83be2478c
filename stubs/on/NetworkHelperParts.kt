// Stand-ins for OkHttp's client builder (c0_2), client (d0_2) and request builder (f0_2) under
// shrunk names, as NetworkHelper sets them: they hand on to the served OkHttp.
package on

import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** p, q: TLS socket factory and trust manager; t: hostname verifier; v, B: certificate chain
 * cleaner and route cache (the served client derives both itself); w, x, y, z: call, connect,
 * read and write timeouts in ms; f, h, i: retry, follow redirects, follow TLS redirects. */
class c0_2 {
    var p: SSLSocketFactory? = null
    var q: X509TrustManager? = null
    var t: HostnameVerifier? = null
    var v: Any? = null
    var B: Any? = null
    var w = 0
    var x = 10_000
    var y = 10_000
    var z = 10_000
    var f = true
    var h = true
    var i = true
    val interceptors = mutableListOf<Interceptor>()

    fun a(interceptor: Interceptor) = interceptors.add(interceptor)

    fun b(timeout: Long, unit: TimeUnit) { x = unit.toMillis(timeout).toInt() }

    fun c(timeout: Long, unit: TimeUnit) { y = unit.toMillis(timeout).toInt() }
}

class d0_2(builder: c0_2) {
    private val client = OkHttpClient.Builder().apply {
        val factory = builder.p
        val trustManager = builder.q
        if (factory != null && trustManager != null) sslSocketFactory(factory, trustManager)
        builder.t?.let { hostnameVerifier(it) }
        callTimeout(builder.w.toLong(), TimeUnit.MILLISECONDS)
        connectTimeout(builder.x.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(builder.y.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(builder.z.toLong(), TimeUnit.MILLISECONDS)
        retryOnConnectionFailure(builder.f)
        followRedirects(builder.h)
        followSslRedirects(builder.i)
        builder.interceptors.forEach { addInterceptor(it) }
    }.build()

    fun b(request: Request) = Call(client.newCall(request))

    class Call(private val call: okhttp3.Call) {
        fun e(callback: okhttp3.Callback) = call.enqueue(callback)
    }
}

class f0_2 : Request.Builder() {
    fun h(url: String) = url(url)

    fun e(method: String, body: RequestBody?) = method(method, body)

    fun b() = build()
}
