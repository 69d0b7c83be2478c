// Stand-ins for media3's Matroska extractor internals under shrunk names: the extractor state
// and the track that MultiTypeHolder's element handlers fill in. No job extracts Matroska (the
// radio plays streams through the served ExoPlayer): plain bodies.
package p3

import android.util.SparseArray
import u1.r_2
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ExtractorInput

class VarintReader {
    @JvmField var c = 0
    /**
     * Always gives 0 without reading input, while media3's varint reader reads the varint's bytes
     * from the input.
     */
    fun b(input: ExtractorInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumLength: Int): Long = 0L
}

class LongList {
    fun c(value: Long) {}
}

class c_2 {
    @JvmField var Z: Any? = null
    @JvmField var c: String? = null
    @JvmField var P = ByteArray(0)
    @JvmField var j = ByteArray(0)
    @JvmField var l = ByteArray(0)
    @JvmField var x = ByteArray(0)
    @JvmField var k: TrackOutput.CryptoData? = null
    @JvmField var X = false
    @JvmField var W = false
    @JvmField var z = false
    @JvmField var T = 0L
    @JvmField var U = 0L
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var h = 0
    @JvmField var Q = 0
    @JvmField var n = 0
    @JvmField var o = 0
    @JvmField var d = 0
    @JvmField var y = 0
    @JvmField var q = 0
    @JvmField var s = 0
    @JvmField var r = 0
    @JvmField var p = 0
    @JvmField var g = 0
    @JvmField var R = 0
    @JvmField var t = 0
    @JvmField var C = 0
    @JvmField var B = 0
    @JvmField var A = 0
    @JvmField var D = 0
    @JvmField var E = 0
}

class d_2 {
    @JvmField val b = VarintReader()
    @JvmField val c = SparseArray<c_2>()
    @JvmField val i = r_2()
    @JvmField val k = r_2()
    @JvmField val p = r_2()
    @JvmField val F = LongList()
    @JvmField val G = LongList()
    @JvmField var x = c_2()
    @JvmField var O = IntArray(0)
    @JvmField var H = false
    @JvmField var T = false
    @JvmField var J = 0
    @JvmField var P = 0
    @JvmField var Q = 0
    @JvmField var N = 0
    @JvmField var M = 0
    @JvmField var R = 0
    @JvmField var S = 0
    @JvmField var z = 0
    @JvmField var L = 0L
    @JvmField var K = 0L
    @JvmField var E = 0L
    @JvmField var A = 0L
    @JvmField var s = 0L
    @JvmField var t = 0L
    @JvmField var U = 0L

    fun j(input: ExtractorInput, requiredLength: Int) {}
    /**
     * Gives the timecode back unscaled, while media3's extractor scales it by the timecode scale
     * to microseconds.
     */
    fun l(unscaledTimecode: Long): Long = unscaledTimecode
    fun m(input: ExtractorInput, track: c_2, size: Int, isBlockGroup: Boolean): Int = 0
    fun h(track: c_2, timeUs: Long, flags: Int, size: Int, offset: Int) {}
    fun g(id: Int) {}
    fun d(id: Int) {}
}
