// Stand-ins for DivKit's div view (Div2View: its view, setVariable, its runtime store),
// image-load callback (x_2), a runtime key pair (i_2), a subscription (m0_2) and a keyed value (k_2). No job reaches them: plain bodies.
package ee

import android.view.View

open class Div2View {
    fun getView_2(): View? = null

    fun setVariable(name: String, value: String) {}

    fun `getRuntimeStore$div_release`(): RuntimeStore? = null
}

fun interface x_2 {
    fun invoke(result: Any?)
}

class RuntimeStore {
    class Runtimes {
        @JvmField val c: Any? = LinkedHashMap<Any?, Any?>()
    }

    @JvmField val g = Runtimes()

    @JvmField val h: md.c_2? = null
}

class i_2(@JvmField val a: Any?, @JvmField val b: Any?)

class m0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {
    fun close() {}
}

class k_2(@JvmField val a: Any?)
