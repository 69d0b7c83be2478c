package radio.search

import com.android.volley.VolleyError
import com.dalbebex.RadioUrl.ui.search.RadioBrowserResult

/** What StationSearcher reports to: the search's progress, its error and its results. */
interface SearchHost {
    fun updateUi(searching: Boolean, showResults: Boolean)

    fun onError(error: VolleyError)

    fun onRadioBrowserSearchResults(results: Array<RadioBrowserResult>)
}

/** Where a chosen search result goes. */
interface SearchOwner {
    fun onStationSelected(station: com.dalbebex.RadioUrl.core.Station, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder)
}
