// Stand-in for a shrunk helper object: appends Ktor parameter values to a parameters builder (d),
// runs one SQL statement on a connection (T) and converts dp to pixels (K, hands on to TypedValue).
// No job reaches it.
package xn

import androidx.sqlite.execSQL

object l_2 {
    @JvmStatic fun K(dp: Int, metrics: android.util.DisplayMetrics): Int =
        Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics))

    @JvmStatic fun d(builder: ki.z_2, values: ki.a0_2) {
        values.values.forEach { (name, value) -> builder.values[name.toString()] = (value as List<*>).map { it.toString() } }
    }

    @JvmStatic fun T(sql: String, connection: androidx.sqlite.SQLiteConnection) = connection.execSQL(sql)
}
