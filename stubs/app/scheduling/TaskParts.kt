// Stand-in for WorkManager's delayed work tracker, which hands due work to its scheduler.
package app.scheduling

class DelayedScheduler(@JvmField val scheduler: androidx.work.impl.Scheduler) {
    companion object {
        const val TAG = "DelayedWorkTracker"
    }
}
