package app.net

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.dalbebex.RadioUrl.core.Collection
import com.google.gson.Gson
import java.io.File
import radio.ThemeChangeListener
import settings.Preferences

/** The app's preferences and the saved collection, one store for all their callers. */
object AppPrefs {
    val sharedPreferences: SharedPreferences get() = Preferences.sharedPreferences

    /** The collection as last saved, for the screens that show it. */
    val collection = MutableLiveData<Collection>()

    private const val COLLECTION_FILE = "collection.json"
    private const val KEY_VERSION = "VERSION_CODE"

    fun init(context: Context) {
        Preferences.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    internal fun collectionFile(context: Context) = File(context.filesDir, COLLECTION_FILE)

    fun loadCollection(context: Context): Collection {
        val file = collectionFile(context)
        if (!file.exists()) return Collection()
        return Gson().fromJson(file.readText(), Collection::class.java) ?: Collection()
    }

    /** The version code saved by an earlier install, or -1 where there is none. */
    fun getStoredVersion(): Int = sharedPreferences.getInt(KEY_VERSION, -1)

    fun registerThemeListener(listener: ThemeChangeListener) =
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterThemeListener(listener: ThemeChangeListener) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
}
