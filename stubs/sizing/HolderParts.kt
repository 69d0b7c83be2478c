// Stand-in for Material's ExtendedFloatingActionButton size contract (package-private there).
package sizing

import android.view.ViewGroup

interface ExtendedSize {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
}
