// Stand-in for the shrunk stream resolver that SupabaseContinuation case 14 calls before playing a
// station: a HEAD request (served OkHttp) that gives the stream's content type.
package stream

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class StreamResult(@JvmField val content: String)

object StreamResolver {
    private val client by lazy { OkHttpClient() }

    fun resolve(uri: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(Dispatchers.IO) { head(uri as String) } }).startCoroutineUninterceptedOrReturn(continuation)

    private fun head(uri: String): StreamResult =
        client.newCall(Request.Builder().url(uri).head().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $uri")
            StreamResult(response.header("Content-Type")?.substringBefore(';')?.trim().orEmpty())
        }
}
