// Stand-in for the PostgREST client's URL parameters of a request (select, filters).
package rest

class RequestParams private constructor(@JvmField val values: Map<String, List<String>>) {
    companion object {
        @JvmStatic
        fun of(values: Map<String, List<String>>) = RequestParams(values)
    }
}
