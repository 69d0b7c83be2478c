// Stand-in for a shrunk Ktor HttpRequestBuilder: url (with its parameters j.d), method, headers,
// body and body type. No job reaches it: plain bodies.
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
        fun append(name: String, value: String) {
            values[name] = value
        }
        fun appendAll(other: Any?) {}
    }

    @JvmField val url = Url()
    @JvmField var method: io.ktor.http.HttpMethod? = null
    @JvmField val headers = Headers()
    @JvmField var body: Any? = null
    @JvmField var typeInfo: io.ktor.util.reflect.TypeInfo? = null

    fun setBodyType(info: io.ktor.util.reflect.TypeInfo) {
        typeInfo = info
    }
}
