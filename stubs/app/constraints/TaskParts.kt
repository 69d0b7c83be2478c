// Stand-in for WorkManager's foreground constraints tracker, on WorkManager's own tracker and DAO. No job creates it.
package app.constraints

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao

class ConstraintsTracker(
    @JvmField val runtime: Runtime,
    @JvmField val trackers: WorkConstraintsTracker,
    @JvmField val taskExecutor: Any?,
) : OnConstraintsStateChangedListener {
    @JvmField val lock = Any()
    @JvmField val specs = HashMap<Any?, WorkSpec>()
    @JvmField val jobs = HashMap<Any?, kotlinx.coroutines.Job>()

    /**
     * Ignores all states; WorkManager's foreground dispatcher stops work whose constraints become
     * unmet.
     */
    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) {}

    class Runtime(@JvmField val workSpecs: WorkSpecDao)
}
