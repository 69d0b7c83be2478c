// Stand-in for a shrunk future-backed task (its cancel flag, completer and value function). No job reaches it: a plain body.
package work

import java.util.concurrent.atomic.AtomicBoolean

class GuardedTask(
    @JvmField val cancelled: AtomicBoolean,
    @JvmField val completer: androidx.concurrent.futures.Completer<Any?>,
    @JvmField val provider: functions.StreamProvider
) : Runnable {
    override fun run() {}
}
