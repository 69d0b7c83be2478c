// Stand-ins for DivKit pager's shrunk layout, padding, callback and page-callback types. No job reaches them.
package je

class l_2(@JvmField val g: Boolean, private val itemSize: Float, private val neighbourSize: Float) {
    fun d(): Float = itemSize
    fun e(): Float = neighbourSize
}

class d_2(@JvmField val g: Float, @JvmField val h: Float)

class k_2(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int)
