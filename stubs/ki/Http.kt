// Stand-ins for shrunk Ktor HTTP types in package ki: the JSON content type (d_2.a), HTTP methods
// (HttpMethod), the URL parameters builder (z_2) and a parameters value (a0_2). No job reaches them.
package ki

class d_2(private val text: String) {
    override fun toString() = text

    companion object {
        @JvmField val a = d_2("application/json")
    }
}

class HttpMethod(@JvmField val value: String) {
    companion object {
        @JvmField val Get = HttpMethod("GET")
        @JvmField val Head = HttpMethod("HEAD")
    }
}

class z_2 {
    @JvmField val values = LinkedHashMap<String, List<String>>()
}

class a0_2(@JvmField val values: Map<*, *>, val kind: Int)
