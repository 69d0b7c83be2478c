// Stand-in for OkHttp's seconds parser: a number clamped to 0..Int.MAX_VALUE, or the default when absent or not a number.
package httputil

object HttpUtils {
    fun parseSeconds(default: Int, text: String?): Int {
        val value = text?.toLongOrNull() ?: return default
        return value.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
    }
}
