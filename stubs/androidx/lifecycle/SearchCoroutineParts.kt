// Stand-in for Lifecycle's coroutine scope observer (shrunk r_2, its lifecycle in b) that
// SearchCoroutine kind 1 registers. No job reaches it: a plain body.
package androidx.lifecycle

class r_2(@JvmField val b: Lifecycle) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
