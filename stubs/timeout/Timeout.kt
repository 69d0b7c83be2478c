// Stand-ins for Ktor's request-timeout plugin: its key, configuration, error and logger. No job
// reaches them: plain bodies.
package timeout

object TimeoutPlugin {
    @JvmField val key = Any()
}

class TimeoutConfig(@JvmField val requestTimeoutMillis: Long?)

class RequestTimeoutError(url: String, timeoutMillis: Long?, cause: Throwable?) :
    java.io.IOException("Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]", cause)

object TimeoutLog {
    @JvmField val logger = Logger()

    class Logger {
        fun trace(message: String) {}
    }
}
