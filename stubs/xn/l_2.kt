// Stand-in for a shrunk helper object: appends Ktor parameter values to a parameters builder (d)
// and runs one SQL statement on a connection (T). No job reaches it.
package xn

import androidx.sqlite.execSQL

object l_2 {
    @JvmStatic fun d(builder: ki.z_2, values: ki.a0_2) {
        values.values.forEach { (name, value) -> builder.values[name.toString()] = (value as List<*>).map { it.toString() } }
    }

    @JvmStatic fun T(sql: String, connection: c5.a_2) = connection.execSQL(sql)
}
