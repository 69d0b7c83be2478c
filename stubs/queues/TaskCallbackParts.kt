// Stand-in for Play Core's shrunk task listener queue: add keeps the listener.
package queues

class ListenerQueue {
    @JvmField val listeners = ArrayList<playtasks.ExecutorListener>()
    fun add(listener: playtasks.ExecutorListener) { listeners.add(listener) }
}
