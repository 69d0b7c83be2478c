package radio.search

import android.content.Context
import app.coroutine.SupabaseContinuation
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.net.URLEncoder
import zo.a_2
import zo.b_2

class StationSearcher(val host: SearchHost) {

    /** The last text a background fetch answered (SupabaseContinuation case 17). */
    var responseText: String = ""

    private val responseListener: Response.Listener<String?>
    private val errorListener: Response.ErrorListener
    private var radioBrowserApi: String? = null
    private lateinit var requestQueue: RequestQueue

    init {
        // The API host is resolved in the background, so it may still be null when the first
        // search starts.
        CoroutineScope(Dispatchers.IO).launch {
            radioBrowserApi = RadioBrowser.instance!!.getRadioBrowser(Lib.instance!!.randomIp)
        }
        // Success tells the host to refresh its UI; the results (a JSON array of Radio-Browser
        // stations) reach the host through SupabaseContinuation case 16.
        responseListener = Response.Listener { response: String? ->
            b_2.a.h(TAG)
            host.updateUi(false, true)
            val results = SupabaseContinuation(this, JSONArray(response), null, 16) as suspend CoroutineScope.() -> Unit
            CoroutineScope(Dispatchers.IO).launch(block = results)
        }
        errorListener = Response.ErrorListener { requestError: VolleyError? ->
            b_2.a.h(TAG)
            host.onError(requestError!!)
        }
    }

    fun search(type: Int, query: String, context: Context) {
        b_2.a.h(TAG)
        // The API host may not have been resolved yet
        radioBrowserApi
        a_2.i()
        // The first search creates the request queue, and later searches reuse it.
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }

        var url = "https://station-search.example/admin_panel/api/api.php?x=getSearchResults&api_key=YOUR_API_KEY&search="
        // Type 1 appends the query as given. Other types are URL-encoded, which turns spaces
        // into '+', e.g. "jazz fm" becomes "jazz+fm".
        if (type == 1) {
            url += query
        } else {
            url += URLEncoder.encode(query, "UTF-8")
        }
        a_2.i()
        val request = SearchRequest(url, null, responseListener, errorListener)
        // Fails on the first error instead of retrying
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS

            // A zero retry count together with rethrowing in retry means one attempt per request.
            override fun getCurrentRetryCount(): Int = 0

            override fun retry(error: VolleyError) {
                throw error
            }
        }
        requestQueue.add(request)
    }

    /** The log tag, as the retry policy logs with it. */
    val tag: String get() = TAG

    companion object {
        private val TAG = StationSearcher::class.java.simpleName
    }
}
