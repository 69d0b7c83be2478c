// Stand-in for media3's Loader callback as SntpClient uses it (1.4.1's has no onLoadStarted); "don't retry" joined.
package loading

import androidx.media3.exoplayer.upstream.Loader
import java.io.IOException

interface LoadTask

interface LoadCallback {
    fun onLoadStarted(task: LoadTask, elapsedMs: Long, loadMs: Long, retryCount: Int)
    fun onLoadCompleted(task: LoadTask, elapsedMs: Long, loadMs: Long)
    fun onLoadCanceled(task: LoadTask, elapsedMs: Long, loadMs: Long, released: Boolean)
    fun onLoadError(task: LoadTask, elapsedMs: Long, loadMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction
}

object TaskLoader {
    @JvmField val NO_RETRY: Loader.LoadErrorAction = Loader.DONT_RETRY
}
