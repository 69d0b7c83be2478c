// Stand-in for a shrunk helper that serialises a sample's two parts into bytes. No job reaches it.
package si

object f_2 {
    @JvmStatic fun e(first: Any?, second: Any?): ByteArray = ByteArray(0)
}
