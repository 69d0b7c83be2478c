// Stand-in for media3 SntpClient's loader state and its initialization callback (private there). No
// job reaches it.
package timesync

import java.io.IOException

fun interface DownloadCallback {
    fun fail(error: IOException)
}

class DownloadState(@JvmField val callback: DownloadCallback) {
    fun complete() {}
}
