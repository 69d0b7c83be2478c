// Stand-ins for shrunk Ktor responses (library internals, no job reaches them): a response's
// headers, and a response saved with its whole body.
package hi

abstract class HttpResponse {
    abstract fun headers(): Map<String, String>
}

class SavedHttpResponse(@JvmField val call: uh.HttpClientCall, @JvmField val body: ByteArray, private val origin: HttpResponse) : HttpResponse() {
    override fun headers() = origin.headers()
}
