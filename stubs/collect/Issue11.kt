// Stand-ins for the shrunk media3 list types (library internals): plain lists.
package collect

class ImmutableList : ArrayList<Any?>() {
    companion object {
        @JvmStatic fun copyOf(list: Collection<*>) = ImmutableList().apply { addAll(list) }
    }
}

class MediaItemList : ArrayList<Any?>()
