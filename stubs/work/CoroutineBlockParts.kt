// Stand-in for WorkManager's work spec under a shrunk name: the served WorkSpec.
package work

typealias WorkSpecEntry = androidx.work.impl.model.WorkSpec
