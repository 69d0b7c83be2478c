/*
 * Robolectric tests of playback. They cover PlayerService started by a play-stream intent, its
 * pausing while the network is gone, and the home screen playing a saved station through the bound
 * service. They also cover the fragment's reaction to playing and to errors. One test streams from
 * a local SupabaseServer on the port its start() returns. The others point at port 1 on the
 * loopback address, where no connection succeeds. Results that cross threads are waited for with
 * await, which idles the main looper until a condition holds.
 */
package com.dalbebex.RadioUrl

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.common.PlaybackException
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.net.AppPrefs
import app.net.StationRepository
import app.player2.PlayerEventListener
import backend.SupabaseServer
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.Station
import com.dalbebex.RadioUrl.ui.PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app: URLRadio = ApplicationProvider.getApplicationContext()
    /**
     * Runs every task queued on the main looper so that posted callbacks take effect before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The service reads the stream address and the station name from these extras; the name
     * becomes the notification's title.
     */
    private fun playIntent(uri: String) = Intent(app, PlayerService::class.java)
        .setAction("com.dalbebex.RadioUrl.action.PLAY_STREAM")
        .putExtra("STREAM_URI", uri).putExtra("STATION_NAME", "Test FM")

    @Test
    fun playStreamPlaysAndNetworkLossPausesUntilItReturns() {
        // Port 1 cannot serve a stream, but the item and playWhenReady are already set, and the
        // checks read only the player's state.
        val controller = Robolectric.buildService(PlayerService::class.java, playIntent("http://127.0.0.1:1/stream.mp3")).create().startCommand(0, 1)
        val service = controller.get()
        val player = service.exoPlayer!!
        assertEquals("http://127.0.0.1:1/stream.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals("Test FM", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // single() also checks that the service registered exactly one network callback.
        val callback = shadowOf(connectivity).networkCallbacks.single()
        // A lost network must clear playWhenReady and a returning one must set it again; idle()
        // delivers each change before it is checked.
        callback.onLost(connectivity.activeNetwork!!)
        idle()
        assertFalse(player.playWhenReady)
        callback.onAvailable(connectivity.activeNetwork!!)
        idle()
        assertTrue(player.playWhenReady)
        controller.destroy()
    }

    @Test
    fun homeScreenShowsTheCollectionPlaysAStationAndFollowsThePlayer() {
        val server = SupabaseServer()
        val streams = "http://127.0.0.1:${server.start()}/streams/"
        val jazz = Station(name = "Jazz FM", streamUris = arrayListOf(streams + "jazz.mp3"))
        // Rock FM has no stream address, yet the list must still show both stations.
        StationRepository.save(app, Collection(mutableListOf(jazz, Station(name = "Rock FM"))), false)
        val controller = bindPlayerService()
        val service = controller.get()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PlayerFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.collection_list)
        assertEquals(2, list.adapter!!.itemCount)
        assertNotNull(fragment.mediaController())

        list.getChildAt(0).performClick()
        // Playback starts asynchronously, so await polls until the station's uuid is the media id.
        // The audio/mpeg mime type shows the content type was taken from the server's answer.
        await { service.exoPlayer?.currentMediaItem?.mediaId == jazz.uuid }
        assertEquals("audio/mpeg", service.exoPlayer?.currentMediaItem?.localConfiguration?.mimeType)
        // The played station's uuid must also be stored and its name shown in the player panel.
        await { AppPrefs.sharedPreferences.getString("PLAYER_STATE_STATION_UUID", null) == jazz.uuid }
        assertEquals("Jazz FM", fragment.requireView().findViewById<TextView>(R.id.player_station_name).text.toString())
        // The rest calls the fragment's listener directly, so the server is no longer needed.
        server.stop()

        // Calling the callbacks by hand checks the fragment's reactions without real playback:
        // playing starts the disc animation, and each error code picks its own toast.
        val listener = PlayerEventListener(fragment, 1)
        listener.onIsPlayingChanged(true)
        assertEquals(true, fragment.viewModel.isPlaying.value)
        assertNotNull(fragment.layout.stationImage.animation)
        // Media3 code 2004 (bad HTTP status) gives the HTTP-error text and hides the loading
        // indicator. 2001 (network connection failed) gives the connection-failed string resource.
        listener.onPlayerError(PlaybackException("x", null, 2004))
        assertEquals("Stream unavailable (HTTP error)", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.player_loading).visibility)
        listener.onPlayerError(PlaybackException("x", null, 2001))
        assertEquals(activity.getString(R.string.toastmessage_connection_failed), ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }

    @Test
    fun aStationWhoseStreamCannotBeReachedShowsTheLoadErrorAndDoesNotPlay() {
        StationRepository.save(app, Collection(mutableListOf(Station(name = "Gone FM", streamUris = arrayListOf("http://127.0.0.1:1/gone.mp3")))), false)
        val controller = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PlayerFragment
        assertNotNull(fragment.mediaController())
        fragment.requireView().findViewById<RecyclerView>(R.id.collection_list).getChildAt(0).performClick()
        // Loading fails before playback, so the toast appears and the player never receives a
        // media item.
        await { ShadowToast.getTextOfLatestToast()?.startsWith("Error loading station: Failed to connect") == true }
        assertNull(controller.get().exoPlayer?.currentMediaItem)
        controller.destroy()
    }
}
