// Stand-in for Kotlin's shrunk mapOf(pair).
package maps

object MapUtils {
    @JvmStatic fun of(key: Any?, value: Any?): Map<Any?, Any?> = mapOf(key to value)
}
