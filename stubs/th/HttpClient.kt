// Stand-in for a shrunk Ktor HttpClient: its attributes and plugin configurations.
// No job reaches it.
package th

class HttpClient {
    class Attributes {
        private val values = HashMap<Any, Any>()
        fun computeIfAbsent(key: Any, create: () -> Any): Any = values.getOrPut(key, create)
    }
    class Config {
        @JvmField val pluginConfigurations = HashMap<Any, Any>()
    }

    @JvmField val attributes = Attributes()
    @JvmField val config = Config()
}
