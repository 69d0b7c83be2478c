// Stand-in for a shrunk Ktor attributes map of installed plugins. No job reaches it.
package pi

class e_2 {
    private val values = HashMap<Any, Any>()
    fun put(key: Any, value: Any) {
        values[key] = value
    }
}
