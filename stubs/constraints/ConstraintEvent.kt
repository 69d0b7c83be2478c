// Stand-in for WorkManager's constraint-state event. No job reaches it: plain body.
package constraints

open class ConstraintEvent
