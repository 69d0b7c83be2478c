// Stand-in for WorkManager's constraints tracker: the flow of a work spec's constraint states. No job reaches it.
package tracking

import flows.Source

class ConstraintsTracker {
    fun track(spec: Any?): Source = object : Source {}
}
