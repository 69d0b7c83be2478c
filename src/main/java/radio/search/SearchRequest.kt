package radio.search

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * The station-search request: a GET whose answer is the response text. The search host is the
 * system property stationsearch.url (default http://127.0.0.1:54322), in place of the one the URL names.
 */
class SearchRequest(url: String, body: Any?, listener: Response.Listener<String?>, errorListener: Response.ErrorListener) :
    StringRequest(Method.GET, System.getProperty(URL_PROPERTY, DEFAULT_URL) + url.substringAfter("://").let { it.substring(it.indexOf('/')) }, listener, errorListener) {
    companion object {
        const val URL_PROPERTY = "stationsearch.url"
        const val DEFAULT_URL = "http://127.0.0.1:54322"
    }
}
