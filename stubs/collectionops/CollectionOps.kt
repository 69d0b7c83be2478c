// Stand-ins for Kotlin's collection helpers under shrunk names: they hand on to the stdlib.
package collectionops

object ArrayOps {
    fun contains(array: Array<String>, value: String): Boolean = value in array

    fun toSet(array: Array<String>): Set<String> = array.toSet()
}

object IterableOps {
    fun toList(iterable: Iterable<*>): List<*> = iterable.toList()
}
