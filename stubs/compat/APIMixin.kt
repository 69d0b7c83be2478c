// Stand-in for the shrunk window-insets helpers that CommonUtils.setLightStatusBar calls; they hand on to androidx.core.
package compat

import android.view.Window
import androidx.core.view.WindowCompat

object APIMixin {
    fun setAppearanceLightStatusBars(window: Window, light: Boolean) = setAppearanceLightStatusBarsCompat(window, light)

    fun setAppearanceLightStatusBarsCompat(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
