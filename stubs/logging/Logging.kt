// Stand-in for the shrunk crash-log library: a tag is logged, then the log is flushed at a level
// (its messages were stripped). It hands on to android.util.Log.
package logging

import android.util.Log

class LogFlusher {
    fun log(tag: String) = Log.i("URLRadio", tag)

    companion object {
        @JvmStatic fun flush() {}
        @JvmStatic fun flushError() {}
        @JvmStatic fun flushSuccess() {}
        @JvmStatic fun flushInfo() {}
        @JvmStatic fun flushDebug() {}
    }
}

object Logger {
    @JvmField val flusher = LogFlusher()
    @JvmField val shared = flusher

    @JvmStatic fun tag(tag: String) = flusher.log(tag)
    @JvmStatic fun logFailure() = Log.e("URLRadio", "failure")
    @JvmStatic fun logException() = Log.e("URLRadio", "exception")
}

object LogSink {
    @JvmStatic fun error() = Log.e("URLRadio", "error")
}
