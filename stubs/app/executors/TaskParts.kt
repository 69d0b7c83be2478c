// WorkManager's task executor under a shrunk name, with its coroutine dispatcher.
package app.executors

interface TaskExecutor : androidx.work.impl.utils.taskexecutor.TaskExecutor {
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = taskCoroutineDispatcher
}
