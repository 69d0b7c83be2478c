// Stand-in for a shrunk cleanup lambda run when a producer closes. No job reaches it: a plain body.
package callbacks

class CleanupAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {}
}
