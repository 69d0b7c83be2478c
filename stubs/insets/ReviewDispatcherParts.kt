// Stand-ins for DivKit's insets listener and the insets it passes. No job reaches them.
package insets

import android.view.View

class InsetsSnapshot

interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}
