// Stand-ins for DivKit's shrunk internals in package he: a collector (s1_2.e), the URL handler
// (g_2: a tells a handled scheme, d whether it is on, a its view reference), an item binder
// (r0_2.e), an enum switch map (t0_2) and an observer (m1_2). No job reaches them: plain bodies.
package he

import java.lang.ref.WeakReference

class s1_2 {
    @JvmField val e: MutableCollection<Any?> = ArrayList()
}

class g_2 {
    @JvmField var d = false

    @JvmField val a = WeakReference<Any?>(null)

    companion object {
        @JvmStatic fun a(scheme: String?): Boolean = scheme == "http" || scheme == "https"
    }
}

class r0_2 {
    fun e(context: Any?, item: app.view.n90) {}
}

object t0_2 {
    @JvmField val `$SwitchMap$kg$he_2` = intArrayOf(1, 2)
}

fun interface m1_2 {
    fun invoke(first: Any?, second: Any?): Any?
}
