// Stand-in for a shrunk Ktor client call (library internals, no job reaches it): its client, request
// (c) and response (d); whether its body may be received twice (b) and the body (f).
package uh

abstract class c_2(@JvmField val client: th.c_2) {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    open fun b() = false
    abstract fun f(): Any
}
