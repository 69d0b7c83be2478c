// Stand-ins for WorkManager's network-constraint controller, its log tag and its "not met" state.
// No job reaches them.
package constraints

class NetworkConstraintController(@JvmField val timeoutMs: Long)

object ConstraintLog {
    const val TAG = "NetworkRequestConstraintController"
}

class ConstraintsNotMet(@JvmField val reason: Int)
