// Stand-ins for Glide's image-header reader and its end-of-stream exception under shrunk names.
package q6

class h_2 : java.io.IOException("Unexpectedly reached end of a file")

interface i_2 {
    fun c(): Int
    fun l(): Short
    fun i(length: Int, buffer: ByteArray): Int
    fun skip(count: Long): Long
}
