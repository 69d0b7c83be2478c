// Stand-ins for WorkManager's processor and work-spec id. No job reaches them: plain bodies.
package work

class Processor

class WorkSpecId(@JvmField val workSpecId: String)
