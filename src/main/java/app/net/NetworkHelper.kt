/*
 * Sends HEAD and GET requests through one lazily built HTTP client and suspends the caller until
 * an enqueued callback resumes it. Each call first checks isOnline, which reads connectivity
 * through appContext. The client trusts the platform certificate store, uses a custom hostname
 * verifier and interceptor, and has fixed timeouts. A failure while building a request reaches the
 * caller as an IOException through the continuation.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import on.c0_2
import on.d0_2
import okhttp3.Request
import okhttp3.internal.tls.CertificateChainCleaner
import query.QueryCallback
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Created on the first request, then shared by sendHead, sendHeadQuery and fetchUrl.
 */
private val client by lazy {
    createHttpClient()
}

fun createHttpClient(): d0_2 {
    val trustManagers = arrayOf<TrustManager>(SystemTrustManager())
    return try {
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, trustManagers, SecureRandom())
        }
        val builder = c0_2()
        val socketFactory: SSLSocketFactory = sslContext.socketFactory
        // This is the same object as trustManagers[0], so the socket factory and the chain cleaner
        // check certificates against one trust manager.
        val trustManager = trustManagers[0] as X509TrustManager
        // A changed TLS setup drops the cached route database
        if (socketFactory != builder.sslSocketFactoryOrNull || trustManager != builder.x509TrustManagerOrNull) {
            builder.routeDatabase = null
        }
        builder.sslSocketFactoryOrNull = socketFactory
        builder.certificateChainCleaner = CertificateChainCleaner.get(trustManager)
        builder.x509TrustManagerOrNull = trustManager
        val hostnameVerifier = AppHostnameVerifier()
        if (hostnameVerifier != builder.hostnameVerifier) {
            builder.routeDatabase = null
        }
        builder.hostnameVerifier = hostnameVerifier
        val unit = TimeUnit.SECONDS
        // Connect, read and write each get 20 seconds, and the call timeout caps the whole request
        // at 30.
        builder.connectTimeout(20L, unit)
        builder.readTimeout(20L, unit)
        builder.writeTimeout = pn.a_2.b(20L, unit)
        builder.callTimeout = pn.a_2.b(30L, unit)
        builder.retryOnConnectionFailure = true
        builder.followRedirects = true
        builder.followSslRedirects = true
        builder.addInterceptor(RequestInterceptor())
        d0_2(builder)
    } catch (e: Exception) {
        // If any TLS step throws, the client built here keeps only the 20-second connect, read and
        // write timeouts and connection retry, with no interceptor, hostname verifier, call
        // timeout or redirect flags set.
        zo.b_2.a.h("x")
        e.message
        zo.a_2.c()
        val builder = c0_2()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(20L, unit)
        builder.readTimeout(20L, unit)
        builder.writeTimeout = pn.a_2.b(20L, unit)
        builder.retryOnConnectionFailure = true
        d0_2(builder)
    }
}

/**
 * Must be assigned before the first request. If it is not, the access throws inside isOnline's
 * try, which then returns false, and the request fails with "No internet connection".
 */
lateinit var appContext: Context

suspend fun sendHead(url: String): String {
    if (!isOnline()) {
        throw IOException("No internet connection")
    }
    return suspendCoroutine { continuation ->
        try {
            val request = Request.Builder().apply {
                url(url)
                method("HEAD", null)
            }.build()
            // Passes 0 as the third argument where fetchUrl passes 1, and the coroutine stays
            // suspended until ResponseCallback resumes it.
            client.newCall(request).enqueue(ResponseCallback(url, continuation, 0))
        } catch (e: Exception) {
            zo.b_2.a.h("x")
            e.message
            zo.a_2.c()
            continuation.resumeWithException(IOException("Error creating request", e))
        }
    }
}

suspend fun sendHeadQuery(url: String): StreamInfo? {
    if (!isOnline()) {
        throw IOException("No internet connection")
    }
    return suspendCoroutine { continuation ->
        try {
            val request = Request.Builder().apply {
                url(url)
                method("HEAD", null)
            }.build()
            // Unlike sendHead, the response is turned by QueryCallback into a nullable StreamInfo,
            // not a string.
            client.newCall(request).enqueue(QueryCallback(url, continuation))
        } catch (e: Exception) {
            zo.b_2.a.h("x")
            e.message
            zo.a_2.c()
            continuation.resumeWithException(IOException("Error creating request", e))
        }
    }
}

suspend fun fetchUrl(url: String): String {
    if (!isOnline()) {
        throw IOException("No internet connection")
    }
    return suspendCoroutine { continuation ->
        try {
            val request = Request.Builder().apply {
                // No method is set, so OkHttp sends a plain GET.
                url(url)
            }.build()
            client.newCall(request).enqueue(ResponseCallback(url, continuation, 1))
        } catch (e: Exception) {
            zo.b_2.a.h("x")
            e.message
            zo.a_2.c()
            continuation.resumeWithException(IOException("Error creating request", e))
        }
    }
}

fun isOnline(): Boolean {
    return try {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Null capabilities count as offline, as does a network without the internet capability,
        // and any exception also yields false.
        capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } catch (e: Exception) {
        zo.b_2.a.h("x")
        e.message
        zo.a_2.c()
        false
    }
}
