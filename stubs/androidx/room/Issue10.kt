// Stand-ins for shrunk Room internals: a one-argument callback (j) that app.ui.click.SortedEntryCollector
// hands its sorted list to, and an executor type (u0_2) that CommonUtils.traceAsync hands on (f its lock,
// d schedules the next task, as app.tasks.TaskRunnable's last branch calls). No job reaches them.
package androidx.room

fun interface j {
    fun invoke(value: Any?)
}

class u0_2 {
    @JvmField val f = Any()

    fun d() {}
}
