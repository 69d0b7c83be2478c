/*
 * Builds a k_2 for a Context from four lazily created members; each is created once per factory
 * and reused on later calls.
 */
package app.net

import android.content.Context

class AdComponentFactory : cbg {

    private val a = lazy { cbx() }
    private val b = lazy { cbr(a.value) }
    private val c = lazy { cbz() }
    private val d = lazy { cbw(0) }
    private val e = lazy { cbh() }

    override fun a(context: Context): k_2 {
        return k_2(context, b.value, c.value, d.value,
            e.value)
    }
}
