// Stand-ins for shrunk internals in package androidx.room that the merged callback classes name:
// the invalidation tracker refresh (h1_2), a holder of a d5.a_2 (c0_2) and a plain callback (r0_2).
// No job reaches them: plain bodies.
package androidx.room

import kotlin.coroutines.Continuation

class h1_2 {
    companion object {
        fun b(tracker: h1_2, continuation: Continuation<Any?>): Any? = Unit
    }
}

class c0_2 {
    @JvmField var g: d5.a_2? = null
}

class r0_2 : () -> Unit {
    override fun invoke() {}
}
