// Stand-in for a shrunk protobuf-style serialiser (s): bytes of a message. No job reaches it.
package t9

object j0_2 {
    @JvmStatic fun s(message: Any?): ByteArray = ByteArray(0)
}
