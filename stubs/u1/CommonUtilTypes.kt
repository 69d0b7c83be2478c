// The shrunk names of media3-common's util types.
package u1

/** media3's ParsableByteArray under its shrunk name (the served class is final). */
class r_2 {
    @JvmField var a = ByteArray(0)
    private var position = 0
    private var limit = 0

    fun D(size: Int) {
        if (a.size < size) a = ByteArray(size)
        position = 0
        limit = size
    }

    fun E(data: ByteArray, size: Int) {
        a = data
        position = 0
        limit = size
    }

    fun G(position: Int) { this.position = position }

    fun w(): Long {
        var value = 0L
        repeat(4) { value = (value shl 8) or (a[position++].toLong() and 0xff) }
        return value
    }

    fun u(): Int = a[position++].toInt() and 0xff

    fun H(count: Int) { position += count }

    fun a(): Int = limit - position

    fun e(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(a, position, buffer, offset, length)
        position += length
    }
}
