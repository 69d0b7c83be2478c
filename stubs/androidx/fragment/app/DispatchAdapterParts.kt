// Stand-in for the fragment library's shrunk menu provider (its FragmentManager a). No job reaches it.
package androidx.fragment.app

class w0_2(@JvmField val a: FragmentManager)
