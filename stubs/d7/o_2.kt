// Stand-in for Glide's shrunk hex helper: the digits and the shared buffer for a SHA-256 digest.
package d7

object o_2 {
    @JvmField val a = "0123456789abcdef".toCharArray()
    @JvmField val b = CharArray(64)
}
