// Stand-in for Kotlin's shrunk collection helpers; they hand on to the standard library.
package collections

object CollectionQueries {
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    @JvmStatic fun first(items: List<Any?>): Any? = items.first()

    @JvmStatic fun toList(items: Iterable<Any?>): List<Any?> = items.toList()

    @JvmStatic fun getOrNull(index: Int, items: List<Any?>): Any? = items.getOrNull(index)
}
