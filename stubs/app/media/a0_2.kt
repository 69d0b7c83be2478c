// Stand-in for Glide's shrunk LRU cache (a reads, d stores) in package app.media.
package app.media

class a0_2(private val maxSize: Long) {
    private val map = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    fun a(key: Any?): Any? = map[key]

    fun d(key: Any?, value: Any?): Any? {
        val old = map.put(key, value)
        while (map.size > maxSize) map.remove(map.keys.first())
        return old
    }
}
