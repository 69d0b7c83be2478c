// Stand-in for the Supabase client's sent HTTP request as its auth errors read it.
package client

import network.ApiResponse

class HttpMethod(@JvmField val value: String)

class RequestHeaders(private val map: Map<String, List<String>>) {
    fun entries() = map.entries
}

class SentRequest(private val url: String, private val method: HttpMethod, private val headers: RequestHeaders) {
    fun getUrl() = url
    fun getMethod() = method
    fun headers() = headers
}

object ResponseRequests {
    @JvmStatic fun requestOf(response: ApiResponse) = response.request
}
