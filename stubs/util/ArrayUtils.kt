// Stand-in for a shrunk helper in package util: the array first().
package util

/** Stand-in for the shrunk kotlin.collections helper first() on arrays. */
object ArrayUtils {
    @JvmStatic fun first(items: Array<*>): Any? = items.first()
}
