// Stand-in for a shrunk task listener type (library internals): told when a task finished or was skipped.
package task

interface TaskListener {
    fun onFinished()
    fun onSkipped()
}
