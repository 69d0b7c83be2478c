// Stand-in for WorkManager's constraint-tracker log tag.
package trackerlog

object TrackerLog {
    const val TAG = "ConstraintTracker"
}
