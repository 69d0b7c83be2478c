// Stand-in for Lifecycle's coroutine scope observer under a shrunk name. No job reaches it.
package androidx.lifecycle

class r_2(@JvmField val lifecycle: Lifecycle) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
