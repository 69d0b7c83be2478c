// Stand-in for a shrunk kotlinx.serialization / Ktor helper object in package a: builds a named
// descriptor (M), wraps a string as a parameter value (g0), gives Supabase's settings storage (Q)
// and, as Kotlin reflect's Java-class wrapper factory, gives the class itself (P). No job reaches it.
package a

object a_2 {
    @JvmStatic fun M(name: String, kind: Any?, annotations: Array<`in`.g_2>): Any? = `in`.h_2(name)
    @JvmStatic fun g0(value: String): List<String> = listOf(value)
    private val storage = a1.m0_2()
    @JvmStatic fun Q(): a1.m0_2 = storage
    @JvmStatic fun P(klass: Class<*>): Any = klass
}
