// Stand-in for the HTTP client's mutable headers builder.
package headers

class HeaderBuilder {
    @JvmField val values = LinkedHashMap<String, String>()

    fun append(name: String, value: String) {
        values[name] = value
    }
}
