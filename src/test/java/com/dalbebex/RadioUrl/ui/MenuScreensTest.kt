/*
 * Drives MainActivity under Robolectric from its Menu tab. The menu buttons must reach settings
 * and favourites, the theme preference must switch AppCompat's night mode, and the social buttons
 * must start ACTION_VIEW intents with fixed links. Favourites must list stations stored in
 * AppDatabase and delete one. Each test destroys the database singleton, builds the activity,
 * selects the menu item and drains the main looper. Teardown drains the looper again before taking
 * the activity down and destroying the player service. idle follows every click because navigation
 * and list updates are posted to the main looper rather than run at once.
 */
package com.dalbebex.RadioUrl.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalbebex.RadioUrl.MainActivity
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.bindPlayerService
import com.dalbebex.RadioUrl.core.APIInterface.data.Station
import com.dalbebex.RadioUrl.core.APIInterface.database.AppDatabase
import com.dalbebex.RadioUrl.core.APIInterface.database.RadioEntity
import com.dalbebex.RadioUrl.ui.FavoriteSong.FavoriteAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.bottomnavigation.BottomNavigationView

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    /**
     * Only built here; setup() runs in openMenu, after the database reset.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private val service = bindPlayerService()

    @After
    fun stopService() {
        // Runs pending posts while the activity is still alive, before it is paused and destroyed.
        idle()
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Before
    fun openMenu() {
        // Drops the database singleton so each test's activity opens its own instance, not one
        // left by an earlier test.
        AppDatabase.destroyInstance()
        activity = controller.setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Setting the selected item makes the bottom bar navigate to the menu destination.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_menu
        idle()
    }

    /**
     * Runs every task that is already due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun menuButtonsReachSettingsAndFavourites() {
        click(R.id.menu_settings)
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        // Returns to the menu so its favourites button is on screen again.
        host.navController.popBackStack()
        idle()
        click(R.id.menu_favorite)
        assertEquals(R.id.navigation_favorite, host.navController.currentDestination?.id)
    }

    @Test
    fun choosingDarkOrLightAppliesIt() {
        click(R.id.menu_settings)
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // The key has to match the preference's key; !! fails the test if it is missing.
        val theme = settings.findPreference<ListPreference>("THEME_SELECTION")!!
        // The value is assigned directly, with no dialog, and the night mode is still expected to
        // change at once.
        theme.value = "dark"
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The summary shows the entry label for the chosen value: "dark" gives "Dark".
        assertEquals("Dark", theme.summary)
        theme.value = "light"
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun socialButtonsOpenTheirLinks() {
        // The links come back in click order: channel, assistant, donate.
        val links = listOf(R.id.social_channel, R.id.social_assistant, R.id.social_donate).map {
            click(it)
            // nextStartedActivity removes the intent it returns, so each click's intent is read
            // exactly once.
            shadowOf(activity).nextStartedActivity.also { intent -> assertEquals(Intent.ACTION_VIEW, intent.action) }.dataString
        }
        assertEquals(
            listOf("https://t.me/examplechannel", "https://t.me/example_assistant", "https://yoomoney.ru/to/000000000000000"),
            links
        )
    }

    @Test
    fun favouritesShowSavedStationsAndDeleteOne() {
        val dao = AppDatabase.getDb(activity).get()
        // Both rows are written before favourites opens, so the list sees them on first load.
        dao.insertRadio(RadioEntity.entity(Station("1", "Jazz FM", "http://127.0.0.1/jazz", null, null, null, 3)))
        dao.insertRadio(RadioEntity.entity(Station("2", "Rock FM", "http://127.0.0.1/rock", null, null, null, 5)))
        click(R.id.menu_favorite)
        val list = activity.findViewById<RecyclerView>(R.id.favorite_list)
        // Without a manual measure and layout the RecyclerView creates no child views to read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // A lambda, so each call reads the rows that are visible at that moment.
        val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.favorite_name).text.toString() } }
        assertEquals(2, names().size)
        // Row order is not assumed, so the Jazz row is found by its name.
        list.getChildAt(names().indexOf("Jazz FM")).findViewById<View>(R.id.favorite_delete).performClick()
        val adapter = list.adapter as FavoriteAdapter
        // The delete finishes off the main thread. This polls up to 100 times with 20 ms sleeps,
        // about two seconds, and stops once one item is left.
        for (i in 0 until 100) {
            idle()
            if (adapter.currentList.size == 1) break
            Thread.sleep(20)
        }
        assertEquals(listOf("Rock FM"), adapter.currentList.map { it.name })
        // Checks that the delete also reached the database, not only the adapter.
        assertEquals(listOf("2"), dao.getAllRadio().map { it.id })
    }
}
