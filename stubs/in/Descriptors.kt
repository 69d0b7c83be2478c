// Stand-ins for shrunk kotlinx.serialization descriptor internals in package `in`: the class
// descriptor builder (a_2), a descriptor (h_2), an annotation (g_2) and a kind (i_2). No job
// reaches them: plain bodies.
package `in`

class a_2 {
    @JvmField var b: List<Any?> = emptyList()
    @JvmField val elements = LinkedHashMap<String, Any?>()

    companion object {
        fun a(builder: a_2, name: String, descriptor: Any?) {
            builder.elements[name] = descriptor
        }
    }
}

class h_2(private val name: String) {
    @JvmField var f: Array<String> = emptyArray()
    @JvmField var g: Array<h_2> = emptyArray()
    fun h(): String = name
}

class g_2

object i_2 {
    @JvmField val b = Any()
}
