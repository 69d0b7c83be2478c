// Stand-in for a shrunk Ktor HttpClient: its attributes (j_2) and plugin configurations (l.b).
// No job reaches it.
package th

class HttpClient {
    class Attributes {
        private val values = HashMap<Any, Any>()
        fun a(key: Any, create: () -> Any): Any = values.getOrPut(key, create)
    }
    class Configs {
        @JvmField val b = HashMap<Any, Any>()
    }

    @JvmField val j_2 = Attributes()
    @JvmField val l = Configs()
}
