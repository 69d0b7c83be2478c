// Stand-in for media3 SntpClient's private loader state and callback; no job reaches it.
package timesync

import java.io.IOException

fun interface DownloadCallback {
    fun fail(error: IOException)
}

class DownloadState(@JvmField val callback: DownloadCallback) {
    fun complete() {}
}
