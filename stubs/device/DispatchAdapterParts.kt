// Stand-in for OMID's shrunk device holder: no UiModeManager is known.
package device

object Device {
    @JvmField var uiModeManager: android.app.UiModeManager? = null
}
