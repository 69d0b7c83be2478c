// The fragment library's FragmentActivity under its shrunk name.
package androidx.fragment.app

typealias k0_2 = FragmentActivity
