// media3's ParsableBitArray and ParsableByteArray under shrunk names (the shrunk methods hand on
// to the served classes, which are final), and stand-ins for the timestamp adjuster, the SDK level
// and the warning logger.
package u1

import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray

class q_2(data: ByteArray, limit: Int) {
    @JvmField val b: ByteArray = data
    private val bits = ParsableBitArray(data, limit)

    fun q(position: Int) = bits.setPosition(position)
    fun i(count: Int): Int = bits.readBits(count)
    fun t(count: Int) = bits.skipBits(count)
}

class r_2(data: ByteArray) {
    private val bytes = ParsableByteArray(data)

    fun u(): Int = bytes.readUnsignedByte()
    fun H(count: Int) = bytes.skipBytes(count)
    fun a(): Int = bytes.bytesLeft()
    fun e(buffer: ByteArray, offset: Int, length: Int) = bytes.readBytes(buffer, offset, length)
}

class w_2

object y_2 {
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT
}

object a_2 {
    @JvmStatic fun n(tag: String, message: String) { android.util.Log.w(tag, message) }
}
