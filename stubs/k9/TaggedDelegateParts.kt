// Stand-ins for Play asset delivery's shrunk session types. No job reaches them.
package k9

import android.content.Context

interface h0_2 {
    fun a(): Any?
}

class c0_2

class k_2(@JvmField val context: Context, @JvmField val service: c0_2)

class SessionState(@JvmField val c: Int)

class f0_2(@JvmField val c: SessionState)

class i0_2 {
    @JvmField val d = HashMap<Int, Any?>()
}

object m0_2 {
    @JvmStatic fun b(from: Int, to: Int): Boolean = false
}

class z_2(message: String) : RuntimeException(message)
