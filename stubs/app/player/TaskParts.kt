// Stand-in for media3's analytics collector under a shrunk name, on its served listener set. No job creates one.
package app.player

import androidx.media3.common.util.ListenerSet

class PlayerTrack(@JvmField val listeners: ListenerSet<Any>) {
    fun currentEventTime(): EventTime? = null

    fun sendEvent(eventTime: EventTime?, eventFlag: Int, event: ListenerSet.Event<Any>) = listeners.queueEvent(eventFlag, event)
}
