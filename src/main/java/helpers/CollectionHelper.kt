package helpers

import android.content.Context
import app.net.StationRepository
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import java.util.Date

/** Changes to the saved collection. */
object CollectionHelper {
    /** Adds the station and saves the collection with its new modification date. */
    fun addStation(context: Context, collection: Collection, station: Station) {
        collection.stations.add(station)
        collection.modificationDate = Date()
        StationRepository.save(context, collection, true)
    }
}
