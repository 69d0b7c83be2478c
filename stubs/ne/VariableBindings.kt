// Stand-ins for DivKit's shrunk variable bindings (j.m the change callback, l_2 an entry, m_2 the
// registry by scope and name, d its errors, a notifies), the tabs error manager (g_2), its
// state (h_2), the warning view (b_2), its callbacks (f_2) and a shortcut source (d_2). No job reaches them: plain bodies.
package ne

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

class j(@JvmField val m: (Any?, Any?, Any?) -> Any?)

class l_2(@JvmField val a: Any?, @JvmField val b: Any?)

class m_2 {
    @JvmField val b: MutableMap<Pair<String, String>, Any?> = HashMap()

    @JvmField var d: Any? = emptyMap<Any?, Any?>()

    fun a() {}
}

class h_2(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: String, @JvmField val e: String) {
    fun b(): String = ""
}

class f_2(@JvmField val manager: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

class b_2(context: Context, @JvmField val logError: Any?, @JvmField val onClose: Any?, @JvmField val onCopy: Any?) : FrameLayout(context) {
    @JvmField val e: Any? = null
    @JvmField val d: Any? = null
}

class TabsLayoutView(@JvmField val b: Any?)

class g_2(@JvmField val b: ViewGroup, @JvmField val c: TabsLayoutView) {
    @JvmField var g: h_2? = null
    @JvmField var e: ViewGroup? = null
    @JvmField var f: b_2? = null
    @JvmField var d = false
}

class Shortcuts {
    @JvmField val a: MutableList<Any?> = ArrayList()
    @JvmField val d: Any? = null
    @JvmField val e: Any? = null

    fun c() {}
}

class d_2 {
    fun a(first: Any?, second: Any?): Shortcuts = Shortcuts()
}
