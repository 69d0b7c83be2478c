// Stand-in for the measurement SDK's session publisher (library internals): when it started, its
// state, its web view target and its id.
package publisher

class SessionPublisher(@JvmField val identifier: Any?, private val target: Any?) {
    @JvmField var startTime = 0L
    @JvmField var state = 0

    fun getTarget() = target
}
