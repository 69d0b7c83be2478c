// Stand-ins for the shrunk media3 list types (library internals): plain lists.
package collect

class ImmutableList : ArrayList<Any?>()

class MediaItemList : ArrayList<Any?>()
