package helpers

import android.content.Context
import app.coroutine.CoroutineBlock
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Changes to the saved collection. */
object CollectionHelper {
    /** Adds the station and saves the collection with its new modification date (CoroutineBlock kind 12). */
    fun addStation(context: Context, collection: Collection, station: Station) {
        collection.stations.add(station)
        val save = CoroutineBlock(context, collection, Date(), null, 12) as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.IO).launch(block = save)
    }
}
