// Stand-in for media3's Loader callback as the SNTP loader uses it (the served 1.4.1 callback has no
// onLoadStarted); the error action and "don't retry" join the served Loader's.
package loading

import androidx.media3.exoplayer.upstream.Loader
import java.io.IOException
import retry.RetryDecision

interface LoadTask

interface LoadCallback {
    fun onLoadStarted(task: LoadTask, elapsedMs: Long, loadMs: Long, retryCount: Int)
    fun onLoadCompleted(task: LoadTask, elapsedMs: Long, loadMs: Long)
    fun onLoadCanceled(task: LoadTask, elapsedMs: Long, loadMs: Long, released: Boolean)
    fun onLoadError(task: LoadTask, elapsedMs: Long, loadMs: Long, error: IOException, errorCount: Int): RetryDecision
}

object TaskLoader {
    @JvmField val NO_RETRY: RetryDecision = Loader.DONT_RETRY
}
