// Stand-in for the second copy of OMID's shrunk device-info holder. No job reaches it.
package devicestate

import android.app.UiModeManager

object DeviceServices {
    lateinit var uiModeManager: UiModeManager
}
