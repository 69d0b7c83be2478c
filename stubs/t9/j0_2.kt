// Stand-in for a shrunk protobuf-style serialiser (s): bytes of a message; o copies a collection
// into a list (Guava's list copier). No job reaches it.
package t9

object j0_2 {
    @JvmStatic fun s(message: Any?): ByteArray = ByteArray(0)

    @JvmStatic fun o(items: Collection<*>): List<Any?> = ArrayList(items)
}
