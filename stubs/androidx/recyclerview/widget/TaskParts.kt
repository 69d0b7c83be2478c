// Stand-ins for RecyclerView's shrunk internals (AsyncListDiffer, ItemTouchHelper). No job reaches them.
package androidx.recyclerview.widget

class h_2(@JvmField val updateCallback: ListUpdateCallback) {
    @JvmField var list: List<Any?>? = null
    @JvmField var readOnlyList: List<Any?> = emptyList()
    @JvmField var maxScheduledGeneration = 0

    /**
     * Empty body: unlike AsyncListDiffer, no list listeners are told and commitCallback never
     * runs.
     */
    fun onCurrentListChanged(previousList: List<Any?>, commitCallback: Runnable?) {}
}

class j0_2(@JvmField val viewHolder: RecyclerView.ViewHolder) {
    @JvmField var overridden = false
    @JvmField var ended = false
}

class o0_2(@JvmField val recyclerView: RecyclerView, @JvmField val callback: SwipeCallback) {
    @JvmField val recoverAnimations = ArrayList<Any?>()

    fun interface SwipeCallback {
        fun onSwiped(holder: RecyclerView.ViewHolder)
    }
}
