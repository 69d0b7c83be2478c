package helpers

import android.content.Context
import app.net.AppPrefs
import app.net.StationRepository
import com.dalbebex.RadioUrl.core.Collection
import java.util.Date

/** The collection store (AppPrefs, app.net.StationRepository) under the names the collection upkeep calls. */
object CollectionRepository {
    private const val KEY_MODIFICATION_DATE = "COLLECTION_MODIFICATION_DATE"

    fun saveCollection(context: Context, collection: Collection, async: Boolean) =
        StationRepository.save(context, collection, async)

    /** Sorts the stations by name, ignoring case. */
    fun sortCollection(collection: Collection): Collection {
        collection.stations.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        return collection
    }

    /** The index of the station with this Radio-Browser UUID, or -1. */
    fun indexOfStation(collection: Collection, radioBrowserStationUuid: String): Int =
        collection.stations.indexOfFirst { it.radioBrowserStationUuid == radioBrowserStationUuid }

    fun saveModificationDate(context: Context, date: Date) =
        AppPrefs.sharedPreferences.edit().putLong(KEY_MODIFICATION_DATE, date.time).apply()
}
