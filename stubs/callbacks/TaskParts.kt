// Stand-in for a shrunk media3 task posted with a request and a value. No job reaches it: plain body.
package callbacks

class DispatchRunnable(kind: Int, first: Any?, second: Any?) : Runnable {
    override fun run() {}
}
