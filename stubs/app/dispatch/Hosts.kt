// Stand-ins for media3's analytics-collector internals under shrunk names that DispatchRunnable
// posts to: the queue tracker's host and the error event's host. No job creates them.
package app.dispatch

import androidx.media3.common.Player
import tracking.PeriodQueueTracker

class PlaybackHost(@JvmField val collector: Collector) {
    class Collector(@JvmField val queueTracker: PeriodQueueTracker?, @JvmField val player: Player?)
}

class ErrorEventHost(@JvmField val owner: Owner) {
    class Owner(@JvmField val listener: Any?)
}
