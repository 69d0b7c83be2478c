// Stand-ins for DivKit's shrunk runtime registry (f_2: b and c its maps), a runtime entry (e_2: a
// its runtime, b its key) and the runtime's parts. No job reaches them: plain bodies.
package nd

open class Part {
    open fun b() {}

    open fun d() {}
}

class Runtime(@JvmField val b: Part) {
    @JvmField var f = false

    @JvmField val c: Part? = null
}

class e_2(@JvmField val a: Runtime, @JvmField val b: Any?)

class f_2 {
    @JvmField val b: Any? = LinkedHashMap<Any?, Any?>()

    @JvmField val c: Any? = LinkedHashMap<Any?, Any?>()
}
