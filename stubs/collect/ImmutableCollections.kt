// Stand-ins for Guava's immutable list and its builder under shrunk names (the served classes cannot
// be subclassed): unmodifiable copies.
package collect

/** Guava's ImmutableList under a shrunk name: an unmodifiable copy. */
class FrozenList private constructor(private val elements: List<Any?>) : List<Any?> by elements {
    companion object {
        @JvmStatic fun copyOf(items: List<*>) = FrozenList(java.util.Collections.unmodifiableList(ArrayList(items)))
    }
}

/** Guava's ImmutableList.Builder under a shrunk name. */
class ListBuilder {
    private val items = ArrayList<Any?>()
    fun add(item: Any?) = apply { items.add(item) }
    fun build(): List<Any?> = FrozenList.copyOf(items)
}
