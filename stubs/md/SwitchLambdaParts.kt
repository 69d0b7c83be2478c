// Stand-ins for DivKit's shrunk variable subscriptions (b_2: g names by variable, f flows, h cancel
// callbacks) and a runtime's variable controller (c_2.b). No job reaches them: plain bodies.
package md

class b_2 {
    @JvmField val g: MutableMap<String, Any?> = HashMap()
    @JvmField val f: MutableMap<Any?, Any?> = HashMap()
    @JvmField val h: MutableMap<Any?, Any?> = HashMap()
}

class c_2(@JvmField val b: qd.VariableController)
