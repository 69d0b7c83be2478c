// Stand-in for the shrunk kotlin.collections helper collectionSizeOrDefault.
package cj

object n_2 {
    @JvmStatic fun A0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
