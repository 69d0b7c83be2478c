// media3's error log under a shrunk name, handed on to media3's Log.
package util

object Logs {
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.e(tag, message, throwable)
}
