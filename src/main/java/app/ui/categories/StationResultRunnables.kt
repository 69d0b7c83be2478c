package app.ui.categories

import android.widget.Toast
import catalog.CatalogStation
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.ui.categories.CategoryStationsFragment

/** Kind 0 tells that the station was added to the collection, any other kind that it plays. */
class StationResultRunnable(private val fragment: CategoryStationsFragment, private val station: CatalogStation, private val kind: Int) : Runnable {
    override fun run() {
        val text = fragment.getString(if (kind == 0) R.string.station_added else R.string.station_playing, station.name)
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}

/** Kind 0 tells that adding failed, any other kind that playing failed. */
class ErrorRunnable(private val fragment: CategoryStationsFragment, private val kind: Int) : Runnable {
    override fun run() {
        val text = fragment.getString(if (kind == 0) R.string.station_add_failed else R.string.station_play_failed)
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
