// Stand-in for the process lifecycle tracker that PlayerLifecycleObserver reads (its instance
// only). Nothing registers the observer: a plain body.
package radio

class LifecycleTracker {
    companion object {
        @JvmField val instance = LifecycleTracker()
    }
}
