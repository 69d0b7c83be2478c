// Stand-ins for OkHttp's client builder (c0_2) and client (d0_2) under shrunk names, as
// NetworkHelper sets them: they hand on to the served OkHttp.
package on

import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/** The certificate chain cleaner and route cache are kept but not handed on: the served client
 * derives both itself. Timeouts are in ms. */
class c0_2 {
    var sslSocketFactoryOrNull: SSLSocketFactory? = null
    var x509TrustManagerOrNull: X509TrustManager? = null
    var hostnameVerifier: HostnameVerifier? = null
    var certificateChainCleaner: Any? = null
    var routeDatabase: Any? = null
    var callTimeout = 0
    var connectTimeout = 10_000
    var readTimeout = 10_000
    var writeTimeout = 10_000
    var retryOnConnectionFailure = true
    var followRedirects = true
    var followSslRedirects = true
    val interceptors = mutableListOf<Interceptor>()

    fun addInterceptor(interceptor: Interceptor) = interceptors.add(interceptor)

    fun connectTimeout(timeout: Long, unit: TimeUnit) { connectTimeout = unit.toMillis(timeout).toInt() }

    fun readTimeout(timeout: Long, unit: TimeUnit) { readTimeout = unit.toMillis(timeout).toInt() }
}

class d0_2(builder: c0_2) {
    private val client = OkHttpClient.Builder().apply {
        val factory = builder.sslSocketFactoryOrNull
        val trustManager = builder.x509TrustManagerOrNull
        if (factory != null && trustManager != null) sslSocketFactory(factory, trustManager)
        builder.hostnameVerifier?.let { hostnameVerifier(it) }
        callTimeout(builder.callTimeout.toLong(), TimeUnit.MILLISECONDS)
        connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        retryOnConnectionFailure(builder.retryOnConnectionFailure)
        followRedirects(builder.followRedirects)
        followSslRedirects(builder.followSslRedirects)
        builder.interceptors.forEach { addInterceptor(it) }
    }.build()

    fun newCall(request: Request) = Call(client.newCall(request))

    class Call(private val call: okhttp3.Call) {
        fun enqueue(callback: okhttp3.Callback) = call.enqueue(callback)
    }
}
