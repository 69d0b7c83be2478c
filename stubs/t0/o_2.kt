// Stand-in for t0.o_2, a shrunk interface that two merged classes implement in different roles:
// Material's ExtendedFloatingActionButton size (MultiTypeHolder) and an accessibility view command
// (AdapterHost.m). Members a role does not use have plain default bodies.
package t0

interface o_2 {
    fun a(): Any?
    fun getWidth(): Int = 0
    fun getHeight(): Int = 0
    fun r(): android.view.ViewGroup.LayoutParams? = null
    fun s(): Int = 0
    fun m(view: android.view.View): Boolean = false
}
