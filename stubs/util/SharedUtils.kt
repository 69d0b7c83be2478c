// Stand-in for a shrunk state helper (library internals): iterator states are numbered from 1, so
// their order is the number less one.
package util

object AlignmentUtil {
    @JvmStatic fun classify(state: Int) = state - 1
}

// Stand-in for a shrunk media3 utility (library internals): a byte buffer read from its position up
// to its limit.
class ParsableByteArray(@JvmField var data: ByteArray) {
    @JvmField var position = 0
    @JvmField var limit = data.size

    constructor() : this(ByteArray(0))

    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun reset(limit: Int) = reset(if (data.size < limit) ByteArray(limit) else data, limit)
    fun bytesLeft() = limit - position
    fun setPosition(position: Int) { this.position = position }
    fun skipBytes(count: Int) { position += count }
    fun readUnsignedByte() = data[position++].toInt() and 0xff
    fun readUnsignedShort() = (readUnsignedByte() shl 8) or readUnsignedByte()
    fun readUnsignedInt24() = (readUnsignedShort() shl 8) or readUnsignedByte()
    fun readInt() = (readUnsignedShort() shl 16) or readUnsignedShort()

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
