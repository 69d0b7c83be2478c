// Stand-ins for the Kotlin stdlib's collection sizing helpers.
package sizing

object CollectionSizes {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object MapCapacity {
    @JvmStatic fun mapCapacity(expectedSize: Int) = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()
}
