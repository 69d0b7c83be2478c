/*
 * Drives the categories tab of MainActivity against a local SupabaseServer. It lists categories
 * with station counts, opens one into its stations, filters by the search box, plays and saves a
 * station, and shows error texts once the server is gone. The server starts and stops around every
 * test. The activity is built lazily, so it first reads the server address after start has set it.
 * Assertions compare texts, the visible TextView strings of a view tree in order, and each step
 * waits with await on a condition over the list.
 */
package com.dalbebex.RadioUrl.ui.categories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.SupabaseServer
import com.dalbebex.RadioUrl.MainActivity
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.await
import com.dalbebex.RadioUrl.bindPlayerService
import com.dalbebex.RadioUrl.core.supabase.SupabaseClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import app.net.AppPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    private val server = SupabaseServer()
    private val service = bindPlayerService()
    /**
     * Lazy, so the activity is only built on first use, after start has set the server property.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun start() {
        // Each test gets a new server.
        System.setProperty(SupabaseClient.URL_PROPERTY, "http://127.0.0.1:${server.start()}")
    }

    @After
    fun stop() {
        server.stop()
        service.destroy()
    }

    /**
     * Walks the tree depth-first and skips TextViews that are not shown, so hidden labels never
     * enter a comparison.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun openCategories() {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_categories
        // The server has three categories, so this waits until all three rows are attached.
        await { list()?.childCount == 3 }
    }

    @Test
    fun categoriesShowTheirStationCountsAndOpenTheirStations() {
        openCategories()
        // Each row gives its name and then its station count.
        assertEquals(listOf("Rock", "2", "Jazz", "1", "News", "0"), texts(list()))

        list().getChildAt(0).performClick()
        // The same RecyclerView switches to StationAdapter. Checking the adapter type keeps a row
        // count of two from passing while the old category adapter is still attached.
        await { list()?.adapter is app.stations.StationAdapter && list().childCount == 2 }
        // The toolbar title takes the opened category's name.
        assertEquals("Rock", activity.findViewById<Toolbar>(R.id.main_toolbar).title)
        // Each station gives its name and then its stream format.
        assertEquals(listOf("Rock Wave", "MP3 128k", "Classic Rock 24", "AAC 64k"), texts(list()))
    }

    @Test
    fun theSearchBoxFiltersCategoriesByName() {
        openCategories()
        val search = activity.findViewById<SearchView>(R.id.searchView)
        // "jAZ" still finds Jazz, so the filter matches part of a name in any case.
        search.setQuery("jAZ", false)
        await { texts(list()) == listOf("Jazz", "1") }
        // An empty query brings back all three categories.
        search.setQuery("", false)
        await { texts(list()) == listOf("Rock", "2", "Jazz", "1", "News", "0") }
    }

    @Test
    fun aCategoryStationPlaysAndIsAddedToTheCollection() {
        openCategories()
        list().getChildAt(0).performClick()
        await { list()?.adapter is app.stations.StationAdapter && list().childCount == 2 }
        list().getChildAt(0).findViewById<View>(R.id.playButton).performClick()
        // Reads started services until a PLAY_STREAM intent appears. Other intents are skipped,
        // and first() throws if the sequence reaches null without one.
        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .first { it.action == "com.dalbebex.RadioUrl.action.PLAY_STREAM" }
        // Robolectric does not run the service by itself, so the intent is delivered by hand with
        // flags 0 and start id 2.
        val player = service.withIntent(started).startCommand(0, 2).get().exoPlayer!!
        // Only the path is compared, because the host and port change with each server.
        assertEquals("/streams/rockwave.mp3", player.currentMediaItem?.localConfiguration?.uri?.path)
        assertTrue(player.playWhenReady)

        list().getChildAt(0).findViewById<View>(R.id.addToCollectionButton).performClick()
        // The add saves in the background: a read may meet a half-written file until it is done.
        await { runCatching { AppPrefs.loadCollection(activity).stations.map { it.name } }.getOrNull() == listOf("Rock Wave") }
    }

    @Test
    fun backendErrorsShowTheirMessage() {
        openCategories()
        // Stopping the server after the categories load makes the next station request fail.
        server.stop()
        list().getChildAt(0).performClick()
        // The toast text is a fixed prefix followed by the error's own message, so only the prefix
        // is compared.
        await { ShadowToast.getTextOfLatestToast()?.startsWith("Ошибка загрузки станций: ") == true }

        // Going back reloads the categories, which also fails, and this error is shown as text on
        // the screen rather than as a toast.
        activity.onBackPressedDispatcher.onBackPressed()
        await { texts(activity.window.decorView).any { it.startsWith("Ошибка загрузки категорий: ") } }
    }
}
