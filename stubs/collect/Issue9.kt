// Stand-in for Guava's ImmutableSet under a shrunk name (the served class cannot be subclassed):
// an unmodifiable copy that compares by its elements.
package collect

import com.google.common.collect.ImmutableSet

class FrozenSet private constructor(private val elements: ImmutableSet<Any>) : Set<Any> by elements {
    override fun equals(other: Any?) = other is FrozenSet && elements == other.elements
    override fun hashCode() = elements.hashCode()

    companion object {
        @JvmStatic fun copyOf(items: Collection<Any>) = FrozenSet(ImmutableSet.copyOf(items))
    }
}
