// Stand-ins for Play Core's shrunk task and the review launcher's handler holder. No job reaches them: plain bodies.
package tasks

class ReviewLauncher(@JvmField val handler: Any?)

class TaskImpl {
    @JvmField val listenerQueue: Any? = queues.ListenerQueue()
    fun isSuccessful(): Boolean = false
    fun getResult(): Any? = null
    fun dispatchListeners() {}
}
