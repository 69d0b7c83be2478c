// Stand-ins for protobuf-lite's shrunk extension types: the extendable message, its field set,
// field descriptor, field type, group message and field writer. No job reaches them.
package fl

class FieldSet(@JvmField val a: MutableMap<Any?, Any?>)

class k_2(@JvmField val b: FieldSet)

enum class l0_2(@JvmField val c: Int) { GROUP(3), MESSAGE(2) }

class l_2(@JvmField val b: Int, @JvmField val c: l0_2, @JvmField val d: Boolean)

interface a_2 {
    fun d(output: f7.k0_2)
}

object h_2 {
    @JvmStatic fun k(output: f7.k0_2, type: l0_2, value: Any?) {}
}
