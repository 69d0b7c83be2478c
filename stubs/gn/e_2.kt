// Stand-in for a shrunk kotlinx.serialization polymorphic serializer (its base class a). No job reaches it.
package gn

class e_2(@JvmField val a: Named) {
    class Named(private val name: String) {
        fun g(): String = name
    }
}
