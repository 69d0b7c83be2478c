// Stand-in for the review SDKs' shrunk result callback (its activity holder and kind). No job reaches it: a plain body.
package ui.listeners

class ReviewCallback(@JvmField val holder: holders.ActivityHolder, @JvmField val kind: Int) : playtasks.TaskCompleteListener {
    override fun onTaskComplete(task: tasks.TaskImpl) {}
}
