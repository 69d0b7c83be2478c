// Stand-ins for Play Core's shrunk task listener, executor-bound listener and executors.
package playtasks

import java.util.concurrent.Executor
import tasks.TaskImpl

interface TaskCompleteListener {
    fun onTaskComplete(task: TaskImpl)
}

class ExecutorListener(@JvmField val executor: Executor, @JvmField val listener: TaskCompleteListener)

object TaskExecutors {
    @JvmField val DEFAULT: Executor = Executor { it.run() }
}
