// Stand-in for the shrunk logging facade (tag, then a level call whose message was stripped). It
// hands every call on to the zo logger stand-in.
package logging

object Logger {
    @JvmField val shared = this
    @JvmField val flusher = this

    @JvmStatic fun tag(tag: String) = zo.b_2.a.h(tag)
    fun log(tag: String) = zo.b_2.a.h(tag)
    @JvmStatic fun logFailure() = zo.a_2.c("failure")
    @JvmStatic fun logException() = zo.a_2.c("exception")
}

object LogSink {
    @JvmStatic fun error() = zo.a_2.c()
}

object LogFlusher {
    @JvmStatic fun flush() = zo.a_2.b()
    @JvmStatic fun flushError() = zo.a_2.c()
    @JvmStatic fun flushSuccess() = zo.a_2.i()
    @JvmStatic fun flushInfo() = zo.a_2.i()
    @JvmStatic fun flushDebug() = zo.a_2.b()
}
