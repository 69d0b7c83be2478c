// Stand-ins for a shrunk SDK's lifecycle-state observer and its dispatch action. No job reaches
// them.
package observers

class ObservedState

interface StateObserver {
    fun onCreated(state: ObservedState)
    fun onStarted(state: ObservedState)
    fun onResumed(state: ObservedState)
    fun onPaused(state: ObservedState)
    fun onStopped(state: ObservedState)
}

interface ObserverAction {
    fun dispatch(observer: StateObserver, state: ObservedState)
}
