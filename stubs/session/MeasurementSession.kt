// Stand-in for the measurement SDK's ad session (library internals): its id and publisher.
package session

class MeasurementSession(@JvmField val id: Any?, @JvmField val publisher: publisher.SessionPublisher)
