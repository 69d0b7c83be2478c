// Stand-in for the shrinker's helper that turns an unboxed enum (ordinal + 1, 0 for null) back into its ordinal.
package enums

object AlignmentUtil {
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
