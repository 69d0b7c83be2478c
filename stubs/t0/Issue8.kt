// Stand-in for the shrunk androidx.core accessibility view command (m performs it on a view).
package t0

import android.view.View

interface o_2 {
    fun m(view: View): Boolean
}
