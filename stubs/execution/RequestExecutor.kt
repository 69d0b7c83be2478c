// Stand-in for the PostgREST client's request executor: sends a request to
// <base>/rest/v1/<table> with OkHttp on the IO dispatcher. It is called in compiled form, with the
// caller's continuation, and returns a QueryResult or COROUTINE_SUSPENDED.
package execution

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import queries.Postgrest
import requests.PostgrestRequest
import results.QueryResult

object RequestExecutor {
    private val client = OkHttpClient()

    @JvmStatic
    fun execute(postgrest: Postgrest, table: String, request: PostgrestRequest, continuation: Continuation<Any?>): Any? {
        val send: suspend () -> QueryResult = { withContext(Dispatchers.IO) { send(postgrest, table, request) } }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun send(postgrest: Postgrest, table: String, request: PostgrestRequest): QueryResult {
        val url = "${postgrest.baseUrl}/rest/v1/$table".toHttpUrl().newBuilder()
        request.params.values.forEach { (name, values) -> values.forEach { url.addQueryParameter(name, it) } }
        // The profile header follows body presence, so a bodiless DELETE gets Accept-Profile; the
        // PostgREST client picks it by method.
        val builder = Request.Builder().url(url.build())
            .method(request.method, request.body?.toRequestBody("application/json".toMediaType()))
            .header(if (request.body == null) "Accept-Profile" else "Content-Profile", request.schema)
        request.headers.builder.values.forEach { (name, value) -> builder.header(name, value) }
        client.newCall(builder.build()).execute().use { response ->
            val body = response.body!!.string()
            // Errors become IOException here, not the client's typed REST exceptions.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $body")
            return QueryResult(body, postgrest)
        }
    }
}
