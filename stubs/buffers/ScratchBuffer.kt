// Stand-in for a shrunk media scratch buffer (library internals): a byte array of a given size.
package buffers

class ScratchBuffer(size: Int) {
    @JvmField val data = ByteArray(size)
}
