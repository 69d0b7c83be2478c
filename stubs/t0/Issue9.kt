// Stand-in for Material's ExtendedFloatingActionButton size interface under its shrunk name.
package t0

interface o_2 {
    fun a(): Int
    fun getWidth(): Int
    fun getHeight(): Int
    fun r(): android.view.ViewGroup.LayoutParams
    fun s(): Int
}
