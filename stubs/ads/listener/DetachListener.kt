// Stand-in for a shrunk listener type (library internals) that a detached listener forwards to.
package ads.listener

fun interface DetachListener {
    fun onSkipped()
}
