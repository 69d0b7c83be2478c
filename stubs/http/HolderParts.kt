// A shrunk once-only pending result.
package http

class PendingResult {
    @JvmField val lock = Any()
    @JvmField var done = false
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    @JvmField var listener: Any? = null
}
