// Stand-in for Ktor's request data: its URL and attributes. No job reaches it: plain bodies.
package httprequest

class RequestData(@JvmField val url: Url, @JvmField val attributes: Attributes) {
    class Url(private val text: String) {
        fun asString() = text

        override fun toString() = text
    }

    class Attributes(private val values: Map<Any, Any?>) {
        fun getOrNull(key: Any): Any? = values[key]
    }
}
