package helpers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.net.AppPrefs
import app.net.StationRepository
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import java.util.Date

/** The collection store (AppPrefs, app.net.StationRepository) under the names the save and refresh call. */
class StationHelper {
    /** The station shows its remote image. */
    fun refreshStationImage(context: Context, station: Station) {
        station.image = station.remoteImageLocation
        station.smallImage = station.remoteImageLocation
    }

    /** Reports the addresses a refresh found nothing for. */
    fun handleRemaining(context: Context, urls: Array<String>) {
        Log.w("StationHelper", "Not refreshed: " + urls.joinToString())
    }

    companion object {
        val instance = StationHelper()

        val preferences: SharedPreferences get() = AppPrefs.sharedPreferences

        /** Saves the collection at once, with the given modification date. */
        fun saveCollection(context: Context, collection: Collection, date: Date) {
            collection.modificationDate = date
            StationRepository.save(context, collection, false)
        }
    }
}
