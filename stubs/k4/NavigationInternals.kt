// Stand-ins for Jetpack Navigation's shrunk internals (options builder, controller, destinations,
// back-stack entry, navigator and its state). The app navigates through the served navigation
// library; no job reaches these: plain bodies.
package k4

import android.os.Bundle

class Anim {
    @JvmField var b = 0
    @JvmField var c = 0
}

class e0_2 {
    @JvmField val a = Anim()
    @JvmField var d = 0
    @JvmField var e = false
}

open class x_2 {
    fun c(args: Bundle?): Bundle? = args

    companion object {
        @JvmField val k: Any? = null
    }
}

class z_2 : x_2() {
    companion object {
        @JvmField val o: Any? = null
    }
}

object b_2 {
    @JvmField val o: Any? = null
}

class j(@JvmField val c: x_2?, private val args: Bundle?) {
    fun a(): Bundle? = args
}

class b0_2 {
    fun i(): Any? = null

    fun g(): j? = null
}

class d0_2

class Owner {
    @JvmField val a_5: Any? = null
    @JvmField val o_3: Any? = null

    fun j(): Any? = null
}

class NavigatorState {
    @JvmField val h = Owner()
}

class o0_2 {
    fun c(destination: x_2, args: Bundle?, options: d0_2): x_2? = null

    fun b(): NavigatorState = NavigatorState()
}
