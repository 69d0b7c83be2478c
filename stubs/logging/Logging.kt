// Stand-in for the shrunk crash-log library: a tag is logged, then the log is flushed. It hands on
// to android.util.Log.
package logging

import android.util.Log

class LogFlusher {
    fun log(tag: String) = Log.i("URLRadio", tag)

    companion object {
        @JvmStatic fun flush() {}
    }
}

object Logger {
    @JvmField val flusher = LogFlusher()
}
