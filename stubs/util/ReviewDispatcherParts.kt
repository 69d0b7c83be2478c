// Stand-ins in package util: Kotlin's string-builder and ordinal helpers, and a 3x3 matrix.
package util

/** Stand-in for Kotlin's outlined string-builder helpers and enum ordinal (kinds are numbered from 1). */
object JvmHelpers {
    @JvmStatic fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic fun builderOfAppended(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)

    @JvmStatic fun ordinal(kind: Int): Int = kind
}

/** Stand-in for a shrunk 3x3 matrix (its nine values). */
class Matrix3 {
    @JvmField val values = FloatArray(9)
}
