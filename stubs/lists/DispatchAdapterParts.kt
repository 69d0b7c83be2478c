// Stand-in for Kotlin's shrunk firstOrNull.
package lists

object ListUtils {
    @JvmStatic fun firstOrNull(values: List<*>): Any? = values.firstOrNull()
}
