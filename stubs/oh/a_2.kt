// Stand-in for a shrunk PostgREST request description: method, headers (b), Prefer values (k),
// URL parameters (h), body and schema (d). No job reaches it.
package oh

class a_2(@JvmField val method: io.ktor.http.HttpMethod, @JvmField val body: ln.o_2?) {
    fun b(): Any? = null
    fun k(): Iterable<*> = emptyList<String>()
    fun h(): Map<*, *> = emptyMap<String, String>()
    fun d(): String? = null
}
