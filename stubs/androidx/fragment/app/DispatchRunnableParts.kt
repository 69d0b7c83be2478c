// Stand-ins for the fragment library's shrunk special-effects controller (its container a) and
// animation info (a() completes it). No job reaches them.
package androidx.fragment.app

class n_2(@JvmField val a: android.view.ViewGroup)

interface i_2 {
    fun a()
}
