// Guava's empty immutable list under a shrunk name.
package collect

class ArrayBackedList : ImmutableList<Any?>() {
    companion object {
        @JvmField val EMPTY = ArrayBackedList()
    }
}
