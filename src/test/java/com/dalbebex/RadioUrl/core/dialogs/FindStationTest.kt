/*
 * Robolectric tests of the find-station dialog against a local search server and stream server.
 * They search by name, by playlist address and with empty or malformed input, and check what
 * choosing a result adds. Before each test, the search server starts and both search properties
 * point at it. An empty collection is saved, MainActivity is launched and the dialog is opened.
 * Both servers and the service stop after each test. Results arrive from other threads, so checks
 * wait through await.
 */
package com.dalbebex.RadioUrl.core.dialogs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.net.AppPrefs
import app.net.StationRepository
import backend.SearchServer
import backend.SupabaseServer
import com.dalbebex.RadioUrl.MainActivity
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.await
import com.dalbebex.RadioUrl.bindPlayerService
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import radio.search.SearchResultsAdapter

@RunWith(RobolectricTestRunner::class)
class FindStationTest {
    private val streams = SupabaseServer()
    /**
     * Starts with the test instance so its address exists when the search server, which builds
     * stream addresses on it, is created.
     */
    private val streamHost = "http://127.0.0.1:${streams.start()}"
    private val server = SearchServer(streamHost = streamHost)
    private lateinit var base: String
    private lateinit var dialog: View
    private val service = bindPlayerService()

    @Before
    fun openDialog() {
        base = "http://127.0.0.1:${server.start()}"
        // SearchRequest replaces the host of every search URL with this property's value, so
        // requests reach the local server.
        System.setProperty("stationsearch.url", base)
        System.setProperty("radiobrowser.url", base)
        // Starting from an empty collection means any saved station was added by the test.
        StationRepository.save(ApplicationProvider.getApplicationContext(), Collection(), false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.find_station_button).performClick()
        dialog = ShadowDialog.getLatestDialog().window!!.decorView
    }

    @After
    fun stop() {
        server.stop()
        streams.stop()
        service.destroy()
    }

    private fun enter(text: String): RecyclerView {
        dialog.findViewById<EditText>(R.id.search_field).setText(text)
        dialog.findViewById<View>(R.id.search_button).performClick()
        return dialog.findViewById(R.id.search_results)
    }

    /**
     * Measuring and laying out the list creates its rows, so the first row exists as a child that
     * can be clicked.
     */
    private fun chooseFirst(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 400, 1000)
        list.getChildAt(0).performClick()
    }

    @Test
    fun aSearchByNameListsTheMatchesAndChoosingOneAddsIt() {
        val list = enter("jazz")
        await { list.adapter!!.itemCount == 2 }
        chooseFirst(list)
        await { AppPrefs.collection.value?.stations?.size == 1 }
        val station = AppPrefs.collection.value!!.stations.single()
        assertEquals("Jazz Lounge", station.name)
        // The chosen result's Radio Browser uuid is kept on the station. The last wait retries
        // while loading the stored collection throws.
        assertEquals("b7c2a1e0-0001-4c1a-9a51-000000000001", station.radioBrowserStationUuid)
        await { runCatching { AppPrefs.loadCollection(ApplicationProvider.getApplicationContext()).stations.single().name == "Jazz Lounge" }.getOrDefault(false) }
    }

    @Test
    fun aResultRowHiddenForAStationWithoutCodecShowsTheDetailsOfTheNextOne() {
        val list = enter("s")
        await { list.adapter!!.itemCount == 3 }
        val adapter = list.adapter as SearchResultsAdapter
        // One holder is bound to position 2, the station without a codec, and then to 0. Rebinding
        // must make the bitrate view visible again.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 2)
        adapter.bindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.station_bitrate).visibility)
    }

    @Test
    fun aPlaylistAddressListsItsStationsAndChoosingOneAddsIt() {
        // A playlist address lists its stations. The .m3u gives two, and a later .pls search
        // replaces the results, checked through the first row's name.
        val list = enter("$base/playlists/evening.m3u")
        await { list.adapter!!.itemCount == 2 }
        enter("$base/playlists/morning.pls")
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.station_name)?.text == "Morning News" }
        chooseFirst(list)
        await { AppPrefs.collection.value?.stations?.map { it.name } == listOf("Morning News") }
        // The stored stream address uses the stream server's host, not the search server's.
        assertEquals("$streamHost/streams/morning-news", AppPrefs.collection.value!!.stations.single().streamUri)
    }

    @Test
    fun aStationFromAnAddressThatIsNoAudioStreamIsNotAdded() {
        val list = enter("$base/playlists/links.m3u")
        await { list.adapter!!.itemCount == 1 }
        chooseFirst(list)
        // There is no state change to wait for, so the looper is idled 50 times about 20 ms apart,
        // roughly one second, before checking that nothing was saved.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, AppPrefs.loadCollection(ApplicationProvider.getApplicationContext()).stations.size)
    }

    @Test
    fun aSearchRefreshesTheSavedStationOfItsFirstResult() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The saved station has the same uuid as the first jazz result, so the search alone must
        // update it. Its name, stream and homepage are replaced, and the content type becomes
        // audio/mpeg.
        val saved = Station(name = "Old name", streamUris = arrayListOf("http://old"), radioBrowserStationUuid = "b7c2a1e0-0001-4c1a-9a51-000000000001")
        StationRepository.save(context, Collection(arrayListOf(saved)), false)
        enter("jazz")
        await { runCatching { AppPrefs.loadCollection(context).stations.single().streamContent == "audio/mpeg" }.getOrDefault(false) }
        val station = AppPrefs.loadCollection(context).stations.single()
        assertEquals(listOf("Jazz Lounge", "$streamHost/streams/jazz-lounge", "http://127.0.0.1:54322/jazz-lounge"), listOf(station.name, station.streamUri, station.homepage))
    }

    @Test
    fun anEmptyFieldOrAMalformedAddressFindsNothing() {
        val list = enter("")
        // The pauses give a search time to start before the list is checked. http:/ with one slash
        // is the malformed address.
        Thread.sleep(300)
        await { list.adapter!!.itemCount == 0 }
        enter("http:/127.0.0.1/playlists/evening.m3u")
        Thread.sleep(300)
        await { list.adapter!!.itemCount == 0 }
    }
}
