// Stand-ins for an Rx-style SDK's main-thread scheduler and no-op action under shrunk names. No job reaches them.
package functions

object MainThread {
    @JvmStatic fun scheduler(): schedulers.Scheduler? = null
}

object NoOps {
    @JvmField val ACTION: Any = Any()
}
