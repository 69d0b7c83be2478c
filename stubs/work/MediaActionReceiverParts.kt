// Stand-ins for WorkManager's scheduler receiver and its task. No job reaches them: plain bodies.
package work

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class WorkScheduler {
    companion object {
        @JvmField val executor: Executor = Executors.newSingleThreadExecutor()
    }
}

class SchedulerTask(@JvmField val scheduler: WorkScheduler, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
