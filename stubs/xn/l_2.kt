// Stand-in for a shrunk Ktor helper that appends parameter values to a parameters builder.
// No job reaches it. K converts dp to pixels (hands on to TypedValue).
package xn

object l_2 {
    @JvmStatic fun K(dp: Int, metrics: android.util.DisplayMetrics): Int =
        Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics))

    @JvmStatic fun d(builder: ki.z_2, values: ki.a0_2) {
        values.values.forEach { (name, value) -> builder.values[name.toString()] = (value as List<*>).map { it.toString() } }
    }
}
