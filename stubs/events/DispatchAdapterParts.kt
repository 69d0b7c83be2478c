// Stand-ins for an SDK event reporter (its channel and scheduler) and a reported event under shrunk names. No job reaches them.
package events

class EventChannel(@JvmField val scheduler: Any?)

class EventReporter(@JvmField val channel: EventChannel)

class ReportedEvent(name: String, attributes: Map<*, *>)
