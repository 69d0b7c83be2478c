// Stand-in for a shrunk runnable handed a receiver and its context. No job reaches it: a plain body.
package tasks

class ContextTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val context: android.content.Context) : Runnable {
    override fun run() {}
}
