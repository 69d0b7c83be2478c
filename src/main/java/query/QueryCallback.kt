package query

import helpers.StreamInfo
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes a HEAD request with the stream's content type: the MIME part of the Content-Type header
 * ("audio/mpeg; charset=x" gives "audio/mpeg"), empty when the header is absent.
 */
class QueryCallback(url: String, private val continuation: Continuation<StreamInfo?>) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWith(Result.failure(e))

    override fun onResponse(call: Call, response: Response) = continuation.resumeWith(runCatching {
        response.use { StreamInfo(it.header("Content-Type").orEmpty().substringBefore(';').trim()) }
    })
}
