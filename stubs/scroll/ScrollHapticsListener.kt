// Stand-in for a shrunk library's scroll-feedback listener. No job reaches it.
package scroll

interface ScrollHapticsListener {
    fun onScrollLimit(x: Int, y: Int, direction: Int, reachedEnd: Boolean)
    fun onScrollProgress(x: Int, y: Int, dx: Int, dy: Int)
}
