// Stand-ins for WorkManager's constraint trackers (a tracker with its listeners and state, a
// controller holding one, a listener feeding a producer). No job reaches them: plain bodies.
package tracking

import channels.ProducerSink

open class Tracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<TrackerListener>()
    @JvmField var currentState: Any? = null
    open fun readState(): Any? = null
    open fun startTracking() {}
}

class TrackerController(@JvmField val tracker: Tracker)

class TrackerListener(@JvmField val controller: TrackerController, @JvmField val producer: ProducerSink) {
    fun onChanged(state: Any?) {}
}
