/*
 * Checks that the app-open ad controller asks for a new ad both after a failed show and after a
 * shown ad, without keeping the old one.
 */
package ads

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.media2.MultiTypeHolder
import com.yandex.mobile.ads.common.AdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Test
    fun aFailedShowAndAShownAdEachAskForANewAd() {
        val controller = AppOpenAdController(ApplicationProvider.getApplicationContext())
        val listener = MultiTypeHolder(controller, 0)
        listener.onAdFailedToShow(AdError("not shown"))
        listener.onAdShown()
        // Runs the work the two callbacks posted to the main thread before the request count is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, controller.loader.requests)
        assertNull(controller.appOpenAd)
    }
}
