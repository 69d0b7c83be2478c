// Stand-in for a shrunk state helper (library internals): iterator states are numbered from 1, so
// their order is the number less one.
package util

object AlignmentUtil {
    @JvmStatic fun classify(state: Int) = state - 1
}

// Stand-ins for shrunk media3 utilities (library internals): a state check, a consumer, a log that
// hands on to android.util.Log, and a byte buffer.
object Assertions {
    @JvmStatic fun checkState(state: Boolean) = check(state)
}

fun interface Consumer { fun accept(value: Any?) }

object Log {
    @JvmStatic fun w(tag: String, message: String) = android.util.Log.w(tag, message)
}

class ParsableByteArray(@JvmField val data: ByteArray) {
    @JvmField var position = 0
    fun bytesLeft() = data.size - position
    fun readUnsignedByte() = data[position++].toInt() and 0xff
    fun readInt() = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()
}

typealias ByteReader = ParsableByteArray
