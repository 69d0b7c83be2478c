package com.dalbebex.RadioUrl

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * What a device does and Robolectric does not: binding to PlayerService reaches the running service,
 * and the active network reaches the internet (app/net/NetworkHelper asks before each request).
 */
fun bindPlayerService(): ServiceController<PlayerService> {
    val app: URLRadio = ApplicationProvider.getApplicationContext()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    val controller = Robolectric.buildService(PlayerService::class.java).create()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java),
        controller.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
    )
    return controller
}

/**
 * Idles the main looper until the condition holds, while requests run on background threads; then
 * once more, so that a value the store posted is delivered and not left pending for the next test.
 */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    org.junit.Assert.assertTrue(condition())
    Thread.sleep(50)
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
