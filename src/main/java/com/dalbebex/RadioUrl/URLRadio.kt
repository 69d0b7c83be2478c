/*
 * The Application, whose onCreate sets app-wide state in order: the app context, the preferences,
 * the saved theme, then the AdManager.
 */
package com.dalbebex.RadioUrl

import android.app.Application
import app.net.AdManager
import app.net.AppPrefs
import settings.Preferences
import settings.ThemeHelper

class URLRadio : Application() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var adManager: AdManager

    override fun onCreate() {
        super.onCreate()
        app.net.appContext = this
        AppPrefs.init(this)
        // Runs after AppPrefs.init has assigned Preferences.sharedPreferences.
        ThemeHelper.applyTheme(Preferences.getThemeSelection())
        adManager = AdManager(this)
    }
}
