// Stand-in for the PostgREST client's requests: a select (GET) and an update (PATCH with a JSON body).
package requests

import http.RequestHeaders
import rest.RequestParams

abstract class PostgrestRequest(
    @JvmField val params: RequestParams,
    @JvmField val schema: String,
    @JvmField val headers: RequestHeaders,
    @JvmField val method: String,
    @JvmField val body: String?,
)

class SelectRequest(params: RequestParams, schema: String, headers: RequestHeaders) :
    PostgrestRequest(params, schema, headers, "GET", null)

class UpdateRequest(body: String, params: RequestParams, schema: String, headers: RequestHeaders) :
    PostgrestRequest(params, schema, headers, "PATCH", body)
