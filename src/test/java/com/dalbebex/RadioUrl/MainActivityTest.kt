/*
 * Robolectric tests of what MainActivity does at launch: the screen and player service, one-time
 * housekeeping, the permission dialog's limit, installer-dependent review counters and the
 * banner's lifecycle. Each test has PlayerService bound and destroys it afterwards. Several tests
 * launch more than once to see how stored preferences change the next start.
 */
package com.dalbebex.RadioUrl

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.net.AppPrefs
import app.net.StationRepository
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mobile.ads.banner.BannerAdView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: URLRadio = ApplicationProvider.getApplicationContext()

    /**
     * JUnit creates a new instance for each test, so every test binds its own service before it
     * launches the activity.
     */
    private val service = bindPlayerService()

    @After
    fun stopService() {
        service.destroy()
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun startShowsTheScreenAndStartsThePlayerInTheForeground() {
        val activity = launch().get()
        assertNotNull(activity.findViewById<Toolbar>(R.id.main_toolbar))
        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navigation_home, navHost.navController.currentDestination?.id)
        assertTrue(File(activity.getExternalFilesDir(null), ".nomedia").exists())
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channels.ChannelUtils.CHANNEL_ID))

        val started = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component?.className)
        // Robolectric only records the start. Delivering the recorded intent runs onStartCommand,
        // which must put the service in the foreground.
        service.withIntent(started).startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        // The assertion expects a theme change in the store to take effect at once, with no
        // relaunch. The key is then set back to system, the value Preferences also falls back to.
        AppPrefs.sharedPreferences.edit { putString("THEME_SELECTION", "dark") }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppPrefs.sharedPreferences.edit { putString("THEME_SELECTION", "system") }
    }

    @Test
    fun housekeepingBlanksDefaultImagesOnce() {
        // A station whose image fields both point at the default drawable, which launch-time
        // housekeeping must clear.
        val default = "android.resource://com.dalbebex.RadioUrl/drawable/ic_default_station_image_24dp"
        StationRepository.save(app, Collection(mutableListOf(Station(name = "A", image = default, smallImage = default))), false)
        launch()
        val station = AppPrefs.loadCollection(app).stations.single()
        assertEquals("" to "", station.image to station.smallImage)
        // Reading the flag with a default of true means a missing key fails; only a stored false
        // passes.
        assertFalse(AppPrefs.sharedPreferences.getBoolean("ONE_TIME_HOUSEKEEPING_NECESSARY_VERSIONCODE_95", true))
    }

    @Test
    fun permissionDialogShowsAtMostTwice() {
        launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // After one decline the stored show count is 1.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = app.getSharedPreferences("PermissionPrefs", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("unified_dialog_shown_count", 0))

        // At a count of 2 the limit is reached, so a relaunch must show nothing. reset() clears
        // the earlier dialog so that the check sees only this launch.
        prefs.edit { putInt("unified_dialog_shown_count", 2) }
        ShadowAlertDialog.reset()
        launch()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun reviewPromptFollowsTheInstaller() {
        val review = app.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
        launch()
        // With no known installer, launch records only the install time and no store launch
        // counter.
        assertTrue(review.contains("install_time"))
        assertFalse(review.contains("gp_launch_count") || review.contains("rs_launch_count"))

        // With the RuStore package present and install_time moved back 3*24*3600*1000 =
        // 259,200,000 ms, the next launch counts one RuStore launch but does not show that review.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "ru.rustore.app" })
        review.edit { putLong("install_time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L) }
        launch()
        assertEquals(1, review.getInt("rs_launch_count", 0))
        assertFalse(review.getBoolean("rs_review_shown", false))

        // With the Play Store as installer, counting switches to gp_launch_count: 9 becomes 10,
        // and the RuStore count stays at 1 even though its package is still installed.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        review.edit { putInt("gp_launch_count", 9) }
        launch()
        assertEquals(10, review.getInt("gp_launch_count", 0))
        assertEquals(1, review.getInt("rs_launch_count", 0))
    }

    @Test
    fun bannerIsAddedAndLoadedOnStartAndResume() {
        val controller = launch()
        val container = controller.get().findViewById<FrameLayout>(R.id.bannerAdView)
        val banner = container.getChildAt(0) as BannerAdView
        // Two banner requests on the first launch, and a third after pause and resume, fit one
        // load on start and one on each resume.
        assertEquals(2, banner.requests)
        assertEquals(1, app.adManager.appOpenAdController.loader.requests)
        controller.pause().resume()
        assertEquals(3, banner.requests)
        // Destroying the activity must drop the ad manager's references to it and to its banner.
        controller.pause().stop().destroy()
        assertNull(app.adManager.activity)
        assertNull(app.adManager.bannerAdView)
    }
}
