// Stand-in for the measurement SDK's task scheduler (library internals, no job reaches it): it holds
// the running task; there is no queue to go on with.
package scheduling

class TaskScheduler {
    @JvmField var activeTask: Any? = null

    fun scheduleNext() {}
}
