// Stand-in for WorkManager's stop-work task. No job reaches it: plain body.
package worktasks

import work.Processor
import work.WorkSpecId

class ProcessorWorkTask(@JvmField val processor: Processor, @JvmField val id: WorkSpecId, @JvmField val stopInForeground: Boolean, @JvmField val reason: Int) : Runnable {
    override fun run() {}
}
