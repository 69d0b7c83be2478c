// Stand-in for a shrunk request task that an OkHttp callback hands its result to. No job reaches it.
package network

import java.io.IOException
import okhttp3.Response

class HttpRequestTask {
    fun handleFailure(e: IOException) {}

    fun handleResponse(response: Response) {}
}
