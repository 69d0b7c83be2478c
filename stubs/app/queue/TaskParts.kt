// Stand-in for an unidentified library's event queue. No job reaches it.
package app.queue

class EventQueue {
    @JvmField val queue: java.util.concurrent.BlockingQueue<app.events.Event> = java.util.concurrent.LinkedBlockingQueue()
}
