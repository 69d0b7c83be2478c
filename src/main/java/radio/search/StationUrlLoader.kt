/*
 * Fetches stations from a web address and hands them to a station dialog. A valid URL is parsed on
 * an IO coroutine, and the result then goes to the dialog on the main thread together with
 * sourceUrl. An invalid URL starts nothing.
 */
package radio.search

import android.content.Context
import android.webkit.URLUtil
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.dialogs.FindStationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StationUrlLoader {

    var sourceUrl: String? = null

    /** The address loaded last: the source URL, as the station list names it. */
    var lastQuery: String? by ::sourceUrl

    var dialog: FindStationDialog? = null

    fun loadStationsFromUrl(context: Context, url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val stations: MutableList<Station> = ArrayList()
            CoroutineScope(Dispatchers.IO).launch {
                stations.addAll(StationUrlParser.getStations(url!!))
                withContext(Dispatchers.Main) {
                    // An empty result, or no dialog set, drops the fetch without notice.
                    if (stations.size > 0 && dialog != null) {
                        dialog!!.loadStations(stations, sourceUrl, context)
                    }
                }
            }
        }
    }
}
