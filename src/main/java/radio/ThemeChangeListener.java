/*
 * Preference listener that reapplies the app theme from the stored theme selection whenever the
 * THEME_SELECTION key changes. Every kind value takes the same path. Changes to other keys, and a
 * null key, are ignored.
 */
package radio;

import android.content.SharedPreferences;

import settings.Preferences;
import settings.ThemeHelper;

public final class ThemeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;

    public ThemeChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.kind) {
            case 0:
                // The hash comparison is a cheap first filter; equals is still needed because
                // different strings can share a hash. The key is checked for null first because
                // the listener can be called with a null key.
                if (key != null && key.hashCode() == -1529562538 && key.equals("THEME_SELECTION")) {
                    ThemeHelper.applyTheme(Preferences.getThemeSelection());
                    return;
                }
                return;
            case 1:
                if (key != null && key.hashCode() == -1529562538 && key.equals("THEME_SELECTION")) {
                    ThemeHelper.applyTheme(Preferences.getThemeSelection());
                    return;
                }
                return;
            default:
                if (key != null && key.hashCode() == -1529562538 && key.equals("THEME_SELECTION")) {
                    ThemeHelper.applyTheme(Preferences.getThemeSelection());
                    return;
                }
                return;
        }
    }
}
