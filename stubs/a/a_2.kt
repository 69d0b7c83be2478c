// Stand-in for a shrunk kotlinx.serialization / Ktor helper object in package a: builds a named
// descriptor (M), wraps a string as a parameter value (g0) and, as Kotlin reflect's Java-class
// wrapper factory, gives the class itself (P). No job reaches it.
package a

object a_2 {
    @JvmField val a_5 = 1 // OMID's TV device category, for AdapterHost
    @JvmStatic fun M(name: String, kind: Any?, annotations: Array<`in`.g_2>): Any? = `in`.h_2(name)
    @JvmStatic fun g0(value: String): List<String> = listOf(value)
    @JvmStatic fun P(klass: Class<*>): Any = klass
}
