// Stand-in for a shrunk media3 task posted with a request and a value. No job reaches it: plain body.
package callbacks

class DispatchRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
