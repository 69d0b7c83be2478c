// Stand-ins for RecyclerView's shrunk internals (AsyncListDiffer, ItemTouchHelper). No job reaches them.
package androidx.recyclerview.widget

class h_2(@JvmField val a: ListUpdateCallback) {
    @JvmField var e: List<Any?>? = null
    @JvmField var f: List<Any?> = emptyList()
    @JvmField var g = 0

    fun a(previousList: List<Any?>, commitCallback: Runnable?) {}
}

fun interface t_2 {
    fun a(callback: ListUpdateCallback)
}

class j0_2(@JvmField val e: RecyclerView.ViewHolder) {
    @JvmField var k = false
    @JvmField var l = false
}

class o0_2(@JvmField val r: RecyclerView, @JvmField val m: SwipeCallback) {
    @JvmField val p = ArrayList<Any?>()

    fun interface SwipeCallback {
        fun i(holder: RecyclerView.ViewHolder)
    }
}
