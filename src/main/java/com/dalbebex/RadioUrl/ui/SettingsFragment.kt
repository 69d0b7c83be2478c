/*
 * Builds the settings screen from the preferences XML and gives the theme list a summary computed
 * on demand.
 */
package com.dalbebex.RadioUrl.ui

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.media3.SettingsSummaryProvider
import com.dalbebex.RadioUrl.R

/** The settings screen: the theme choice, stored under THEME_SELECTION and applied by ThemeChangeListener. */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // The safe call skips the summary when the XML has no THEME_SELECTION entry, and the
        // provider is asked again whenever the preference is redrawn.
        findPreference<ListPreference>("THEME_SELECTION")?.summaryProvider =
            Preference.SummaryProvider<ListPreference> { SettingsSummaryProvider(1).provideSummary(it) }
    }
}
