/*
 * Builds a dialog in which the search button hands the trimmed field text to DispatchRunnable, and
 * handleSearchResult chooses between importing an address through StationUrlLoader and a name
 * search through StationSearcher. Results come back through the SearchHost and SearchOwner
 * callbacks. These fill the stations list shared with SearchResultsAdapter and switch the progress
 * and list views. fromAddress records which path filled the list, so that onStationSelected knows
 * whether the chosen station needs a content-type check before it is added. The dialog then
 * closes.
 */
package com.dalbebex.RadioUrl.core.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.CoroutineBlock
import app.dispatch.DispatchRunnable
import app.net.AppPrefs
import com.android.volley.VolleyError
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.core.collection.CollectionUpdater
import com.dalbebex.RadioUrl.ui.search.RadioBrowserResult
import helpers.CollectionRepository
import helpers.DownloadBatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import radio.search.SearchHost
import radio.search.SearchOwner
import radio.search.SearchResultsAdapter
import radio.search.StationSearcher
import radio.search.StationUrlLoader

/**
 * Finds stations: a name in the search field is searched, a playlist address is imported; the
 * stations found are listed and the one chosen is added to the collection.
 */
class FindStationDialog(private val context: Context) : SearchHost, SearchOwner {
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_find_station, null)
    private val searchField: EditText = view.findViewById(R.id.search_field)
    private val progress: View = view.findViewById(R.id.search_progress)
    private val resultsView: RecyclerView = view.findViewById(R.id.search_results)
    /**
     * Shared by reference with SearchResultsAdapter: list() changes it in place and notifies, so
     * it must not be replaced by a new list object.
     */
    private val stations: MutableList<Station?> = ArrayList()
    private val adapter = SearchResultsAdapter(this, stations)
    private val searcher = StationSearcher(this)
    private val urlLoader = StationUrlLoader().also { it.dialog = this }
    /**
     * True after loadStations and false after a name search. onStationSelected reads it.
     */
    private var fromAddress = false
    val dialog: AlertDialog = AlertDialog.Builder(context).setTitle(R.string.find_station).setView(view)
        .setNegativeButton(android.R.string.cancel, null).create()

    init {
        resultsView.layoutManager = LinearLayoutManager(context)
        resultsView.adapter = adapter
        // Both progress and results start hidden until a search starts or results arrive.
        updateUi(false, false)
        view.findViewById<View>(R.id.search_button).setOnClickListener {
            // trim turns a field of only spaces into an empty query, which handleSearchResult
            // ignores.
            DispatchRunnable(28, this, searchField.text.toString().trim(), context).run()
        }
    }

    fun show() = dialog.show()

    override fun updateUi(searching: Boolean, showResults: Boolean) {
        progress.isVisible = searching
        resultsView.isVisible = showResults
    }

    override fun onError(error: VolleyError) {
        updateUi(false, false)
        Toast.makeText(context, R.string.search_failed, Toast.LENGTH_LONG).show()
    }

    /** Lists the results; the first one's station, when already saved, is refreshed from it (CoroutineBlock kind 13). */
    override fun onRadioBrowserSearchResults(results: Array<RadioBrowserResult>) {
        // Search results replace the list and clear fromAddress, so a chosen result is added
        // without a content-type check.
        list(results.map { it.toStation() }, false)
        // Uses the collection already in memory, or reads the saved one when none is loaded yet.
        val collection = AppPrefs.collection.value ?: AppPrefs.loadCollection(context)
        // Only the first result is looked up. If its stationuuid is already in the collection a
        // refresh starts, but a saved station at the second position starts none.
        if (results.isNotEmpty() && CollectionRepository.indexOfStation(collection, results[0].stationuuid) >= 0) {
            val refresh = CoroutineBlock(results, DownloadBatch(context as FragmentActivity, collection, 1), null, 13)
            // The scope is not tied to the dialog, so the refresh keeps running after the dialog
            // is dismissed.
            CoroutineScope(Dispatchers.IO).launch(block = refresh as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The stations of an imported playlist. */
    fun loadStations(found: MutableList<Station>, sourceUrl: String?, context: Context) = list(found, true)

    private fun list(found: List<Station>, fromAddress: Boolean) {
        // Records the source of the listed stations; onStationSelected reads it later.
        this.fromAddress = fromAddress
        stations.clear()
        stations.addAll(found)
        adapter.notifyDataSetChanged()
        // Hides progress and shows the list, even when found is empty.
        updateUi(false, true)
    }

    override fun onStationSelected(station: Station, holder: RecyclerView.ViewHolder) {
        adapter.releasePlayer()
        val updater = CollectionUpdater(context, AppPrefs.collection.value ?: AppPrefs.loadCollection(context), station)
        // A station from an address joins only if its stream's content type is supported (CoroutineBlock kind 4)
        if (fromAddress) {
            val check = CoroutineBlock(station.streamUri, updater, null, 4) as suspend CoroutineScope.() -> Unit
            // The add happens later on IO inside the check, so the dialog closes before the
            // station joins the collection.
            CoroutineScope(Dispatchers.IO).launch(block = check)
        } else {
            updater.update()
        }
        // The dialog closes on both paths, without waiting for the content-type check.
        dialog.dismiss()
    }

    companion object {
        /** Runs the search field's text: an address is imported, a name searched, an empty field nothing. */
        fun handleSearchResult(dialog: FindStationDialog, query: String, context: Context) {
            // An empty query leaves the progress and list views as they were.
            if (query.isEmpty()) return
            if (query.startsWith("http", ignoreCase = true)) {
                // sourceUrl is set before loading starts, so the loader has it while it runs.
                dialog.urlLoader.sourceUrl = query
                dialog.urlLoader.loadStationsFromUrl(context, query)
            } else {
                // Shows progress and hides old results until onRadioBrowserSearchResults or
                // onError resets the views.
                dialog.updateUi(true, false)
                dialog.searcher.search(0, query, context)
            }
        }
    }
}
