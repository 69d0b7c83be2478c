// Stand-in for the AppMetrica analytics SDK's network types: a client's settings, a request, its
// response and a call. Nothing in the app sends analytics.
package io.appmetrica.analytics.network.internal

import javax.net.ssl.SSLSocketFactory

class NetworkClient(
    @JvmField val maxResponseSize: Int,
    @JvmField val readTimeout: Int? = null,
    @JvmField val connectTimeout: Int? = null,
    @JvmField val useCaches: Boolean? = null,
    @JvmField val instanceFollowRedirects: Boolean? = null,
    @JvmField val sslSocketFactory: SSLSocketFactory? = null,
)

class Request(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val body: ByteArray = ByteArray(0),
    @JvmField val headers: Map<String, String> = emptyMap(),
)

class Response(
    @JvmField val isCompleted: Boolean,
    @JvmField val code: Int,
    @JvmField val responseData: ByteArray,
    @JvmField val errorData: ByteArray,
    @JvmField val headers: Map<String, List<String>>?,
    @JvmField val exception: Throwable?,
) {
    constructor(exception: Throwable) : this(false, 0, ByteArray(0), ByteArray(0), null, exception)
}

interface Call {
    fun execute(): Response
}
