// Stand-ins for kotlinx.coroutines' MutableStateFlow under its shrunk names: m_2.c makes one, a1_2
// reads it (value) and swaps it (g, compare-and-set); they hand on to the served MutableStateFlow.
package om

import kotlinx.coroutines.flow.MutableStateFlow

class a1_2(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    val value: Any? get() = flow.value

    fun g(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}

object m_2 {
    @JvmStatic fun c(initial: Any?): a1_2 = a1_2(initial)
}
