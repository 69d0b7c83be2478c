// Guava's Iterables (joined) and its empty immutable list under a shrunk name.
package collect

typealias Iterables = com.google.common.collect.Iterables

class ArrayBackedList : ImmutableList<Any?>() {
    companion object {
        @JvmField val EMPTY = ArrayBackedList()
    }
}
