// media3's ParsableBitArray under a shrunk name (the shrunk methods hand on to the served class,
// which is final), and stand-ins for the timestamp adjuster, the SDK level
// and the warning and error logger.
package u1

import androidx.media3.common.util.ParsableBitArray

class q_2(data: ByteArray, limit: Int) {
    @JvmField val b: ByteArray = data
    private val bits = ParsableBitArray(data, limit)

    fun q(position: Int) = bits.setPosition(position)
    fun i(count: Int): Int = bits.readBits(count)
    fun t(count: Int) = bits.skipBits(count)
}

class w_2

object y_2 {
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT
}

object a_2 {
    @JvmStatic fun n(tag: String, message: String) { android.util.Log.w(tag, message) }
    @JvmStatic fun g(tag: String, message: String, throwable: Throwable?) { android.util.Log.e(tag, message, throwable) }
}
