// Stand-ins for the shrunk media3 list types (library internals): plain lists, copied by copyOf.
package collect

open class ImmutableList<E> : ArrayList<E>() {
    companion object {
        @JvmStatic fun <E> copyOf(items: Collection<E>): ImmutableList<E> = ImmutableList<E>().apply { addAll(items) }
    }
}

class MediaItemList : ArrayList<Any?>()
