// Stand-in for a shrunk Ktor HttpRequestBuilder: url (a, with its parameters j.d), method (b),
// headers (c) and body (d). No job reaches it: plain bodies.
package gi

class c_2 {
    class Parameters {
        @JvmField val d = ki.z_2()
    }
    class Url {
        @JvmField val j = Parameters()
    }
    class Headers {
        @JvmField val values = LinkedHashMap<String, String>()
        fun u0(name: String, value: String) {
            values[name] = value
        }
        fun B1(other: Any?) {}
    }

    @JvmField val a = Url()
    @JvmField var b: io.ktor.http.HttpMethod? = null
    @JvmField val c = Headers()
    @JvmField var d: Any? = null
    @JvmField var typeInfo: vi.a_2? = null

    fun a(info: vi.a_2) {
        typeInfo = info
    }
}
