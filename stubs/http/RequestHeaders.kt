// Stand-in for the HTTP client's headers of a built request.
package http

import headers.HeaderBuilder

class RequestHeaders(@JvmField val builder: HeaderBuilder)
