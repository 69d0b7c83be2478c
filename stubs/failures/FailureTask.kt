// Stand-in for a shrunk task that reports a font-load failure (status, kind, callback). No job
// reaches it: plain body.
package failures

class FailureTask(@JvmField val status: Int, @JvmField val kind: Int, @JvmField val callback: Any?) : Runnable {
    override fun run() {}
}
