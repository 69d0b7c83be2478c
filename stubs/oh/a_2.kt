// Stand-in for a shrunk PostgREST request description: method, headers, Prefer values, URL
// parameters, body and schema. No job reaches it.
package oh

class a_2(@JvmField val method: io.ktor.http.HttpMethod, @JvmField val body: ln.o_2?) {
    fun headers(): Any? = null
    fun prefer(): Iterable<*> = emptyList<String>()
    fun urlParams(): Map<*, *> = emptyMap<String, String>()
    fun schema(): String? = null
}
