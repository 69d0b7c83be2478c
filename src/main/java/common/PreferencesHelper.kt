package common

import android.content.SharedPreferences
import settings.Preferences

/** The player's state, kept in the app's one preference store. */
object PreferencesHelper {
    val sharedPreferences: SharedPreferences get() = Preferences.sharedPreferences
}
