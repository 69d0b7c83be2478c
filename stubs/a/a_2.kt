// Stand-in for a shrunk kotlinx.serialization / Ktor helper object in package a: builds a named
// descriptor (M), gives Supabase's settings storage (Q)
// and, as Kotlin reflect's Java-class wrapper factory, gives the class itself (P). No job reaches it.
package a

object a_2 {
    @JvmField val a_5 = 1 // OMID's TV device category, for AdapterHost
    @JvmStatic fun M(name: String, kind: Any?, annotations: Array<`in`.g_2>): Any? = `in`.h_2(name)
    private val storage = a1.m0_2()
    @JvmStatic fun Q(): a1.m0_2 = storage
    @JvmStatic fun P(klass: Class<*>): Any = klass
}
