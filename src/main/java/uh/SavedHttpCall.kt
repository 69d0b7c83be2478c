/*
 * Keeps a call whose response body is already read into a byte array. The constructor wraps the
 * request and response around this call, rejects a size that disagrees with Content-Length, then
 * allows double receive.
 */
package uh

import io.ktor.http.HttpMethod
import io.ktor.utils.io.ByteReadChannel

public class SavedHttpCall(
    client: th.HttpClient,
    request: gi.HttpRequest,
    response: hi.HttpResponse,
    val responseBody: ByteArray
) : HttpClientCall(client) {
    val doubleReceiveAllowed: Boolean

    init {
        this.request = di.b_2(this, request, 1)
        this.response = hi.SavedHttpResponse(this, responseBody, response)

        val headers = response.headers()
        val contentLength = headers["Content-Length"]?.toLong()

        val observedContentSize = responseBody.size.toLong()
        val method = request.method

        // Skipped when the header is absent or negative, or the method is HEAD. A header of 100
        // with 90 bytes received throws.
        if (contentLength != null && contentLength >= 0 &&
            method != HttpMethod.Head && contentLength != observedContentSize
        ) {
            throw IllegalStateException(
                "Content-Length mismatch: expected $contentLength bytes, " +
                        "but received $observedContentSize bytes"
            )
        }
        // This is set only after the size check passes, so every instance that is built allows
        // double receive.
        doubleReceiveAllowed = true
    }

    override fun allowDoubleReceive(): Boolean {
        return doubleReceiveAllowed
    }

    /**
     * Each call builds a new channel over the same stored bytes, so the body can be read again.
     */
    override fun getResponseContent(): Any {
        return ByteReadChannel(responseBody)
    }
}
