// Stand-in for DataTransport's transport context (backend name, priority).
package transport

import priorities.EventPriority

class EventContext(@JvmField val backendName: String, @JvmField val priority: EventPriority) {
    fun withPriority(priority: EventPriority) = EventContext(backendName, priority)
}
