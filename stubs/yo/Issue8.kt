// Stand-in for OMID's shrunk holder of the UiModeManager (b); none is held here.
package yo

import android.app.UiModeManager

object b_2 {
    @JvmField var b: UiModeManager? = null
}
