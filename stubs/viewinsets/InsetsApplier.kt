// Stand-in for DivKit's insets applier. No job reaches it.
package viewinsets

import android.view.View
import insets.InsetsSnapshot
import spacing.Padding

interface InsetsApplier {
    fun apply(view: View, insets: InsetsSnapshot, padding: Padding): InsetsSnapshot
}
