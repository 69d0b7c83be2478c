// Stand-in for a shrunk map builder (library internals): entries kept in order.
package player

class MapBuilder(size: Int) {
    private val map = LinkedHashMap<Any?, Any?>(size)

    fun put(key: Any?, value: Any?) = apply { map[key] = value }
    fun build(): Map<Any?, Any?> = map
}
