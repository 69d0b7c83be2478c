// Stand-in for OMID's shrunk device-info holder: the UiModeManager it was given, none here. No job reaches it.
package devices

import android.app.UiModeManager

object DeviceInfo {
    @JvmField var uiModeManager: UiModeManager? = null
}
