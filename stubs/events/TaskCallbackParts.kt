// Stand-in for media3's source-event dispatcher (window index, period id) under a shrunk name. No job reaches it.
package events

class EventDispatcher(@JvmField val index: Int, @JvmField val periodId: Any?)
