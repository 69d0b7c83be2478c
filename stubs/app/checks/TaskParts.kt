// Stand-in for Glide's main-thread assertion.
package app.checks

object Threads {
    @JvmStatic fun assertMainThread() = util.Threads.checkMainThread()
}
