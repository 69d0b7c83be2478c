// Stand-ins for the shrunk androidx.core insets listener (u_2.k) and WindowInsetsCompat (w1_2: a its
// implementation, d the top inset) that AdapterHost's insets roles use, and a view wrapper (k0_2.g). No job reaches them: plain
// bodies.
package s0

import android.view.View

interface u_2 {
    fun k(view: View, insets: w1_2): w1_2
}

object k0_2 {
    @JvmStatic fun g(view: android.view.View): Any? = view
}

class w1_2 {
    class Impl {
        fun m(): Boolean = false
    }

    @JvmField val a = Impl()

    fun d(): Int = 0
}
