// Stand-ins for Guava's immutable collections under shrunk names (the served classes cannot be
// subclassed): unmodifiable copies that compare by their elements.
package collect

import com.google.common.collect.ImmutableSet

class FrozenSet private constructor(private val elements: ImmutableSet<Any>) : Set<Any> by elements {
    override fun equals(other: Any?) = other is FrozenSet && elements == other.elements
    override fun hashCode() = elements.hashCode()

    companion object {
        @JvmStatic fun copyOf(items: Collection<Any>) = FrozenSet(ImmutableSet.copyOf(items))
    }
}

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
