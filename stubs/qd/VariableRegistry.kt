// Stand-ins for DivKit's variable registry (VariableRegistry.b by name, i declares), change observer
// (e_2.c), variable controller (VariableController), a disposable part (f_2) and a listener queue (a_2.d).
// No job reaches them: plain bodies.
package qd

class VariableRegistry {
    @JvmField val b: MutableMap<String, Any?> = HashMap()

    fun i(variable: we.Variable) {
        b[variable.getName()] = variable
    }
}

fun interface e_2 {
    fun c(value: Any?)
}

class VariableController {
    fun b(): Any? = emptyList<Any?>()

    fun c(names: List<String>, callback: Any?) {}
}

class f_2 : nd.Part()

class a_2 {
    @JvmField val d: Any? = java.util.concurrent.ConcurrentLinkedQueue<Any?>()
}
