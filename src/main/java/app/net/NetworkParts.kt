package app.net

import java.io.IOException
import javax.net.ssl.HostnameVerifier
import kotlin.coroutines.Continuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.tls.OkHostnameVerifier

/** Checks the host name against the server's certificate as OkHttp does by default. */
class AppHostnameVerifier : HostnameVerifier by OkHostnameVerifier

/** Sends every request as it is. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/**
 * Resumes with the answer to a request: kind 0 (HEAD) the Content-Type header, kind 1 (GET) the
 * body. A failed call or a status other than 2xx resumes with an IOException.
 */
class ResponseCallback(private val url: String, private val continuation: Continuation<String>, private val kind: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWith(Result.failure(e))

    override fun onResponse(call: Call, response: Response) = continuation.resumeWith(runCatching {
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            if (kind == 0) it.header("Content-Type").orEmpty() else it.body!!.string()
        }
    })
}
