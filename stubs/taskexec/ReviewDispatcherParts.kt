// Stand-ins for WorkManager's task executor and its default implementation. No job reaches them.
package taskexec

interface TaskExecutor

class DefaultTaskExecutor : TaskExecutor {
    fun submit(task: Runnable) {}
}
