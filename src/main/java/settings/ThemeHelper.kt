/*
 * Maps a stored theme name to AppCompat's default night mode.
 */
package settings

import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate

/** Applies the chosen theme: light, dark or the system's. */
object ThemeHelper {
    const val THEME_LIGHT = "light"
    const val THEME_DARK = "dark"
    const val THEME_FOLLOW_SYSTEM = "system"

    @JvmField val typedValue = TypedValue()

    /**
     * Any other value, including an unknown string, follows the system. The chosen mode is set for
     * the whole process.
     */
    @JvmStatic fun applyTheme(selection: String) = AppCompatDelegate.setDefaultNightMode(
        when (selection) {
            THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            THEME_DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    )
}
