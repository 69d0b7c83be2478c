// Stand-ins for shrunk kotlin.collections helpers called from Java: sortedWith, the empty list and
// the index-overflow error; they hand on to the standard library.
package cj

object CollectionsKt {
    @JvmStatic fun u1(items: Iterable<Any?>, comparator: Comparator<in Any?>): List<Any?> = items.sortedWith(comparator)
}

object EmptyCollections {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object CollectionIndexing {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
