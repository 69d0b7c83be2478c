package settings

import android.content.SharedPreferences

/** The app's one preference store (AppPrefs and the other helpers read it from here) and the settings in it. */
object Preferences {
    const val THEME_SELECTION = "THEME_SELECTION"

    lateinit var sharedPreferences: SharedPreferences

    @JvmStatic fun getThemeSelection(): String =
        sharedPreferences.getString(THEME_SELECTION, ThemeHelper.THEME_FOLLOW_SYSTEM) ?: ThemeHelper.THEME_FOLLOW_SYSTEM
}
