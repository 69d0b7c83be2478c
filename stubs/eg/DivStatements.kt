// Stand-ins for DivKit's shrunk statement (o_2: values and kind), its kinds (m_2.h) and its
// database holder (b_2.b). No job
// reaches them: plain bodies.
package eg

class o_2(@JvmField val values: List<Any?>, @JvmField val kind: Any?)

class b_2(@JvmField val b: android.database.sqlite.SQLiteDatabase)

object m_2 {
    @JvmField val h: Any? = null
}
