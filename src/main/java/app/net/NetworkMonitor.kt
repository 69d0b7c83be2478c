/*
 * Registers a callback for the default network as soon as it is built and holds the listeners that
 * callback notifies, and unregister must be called to stop the callbacks.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import com.dalbebex.RadioUrl.PlayerService
import radio.ServiceOwner

class NetworkMonitor(service: PlayerService) {
    private val connectivityManager = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val listeners = mutableListOf<ServiceOwner>()
    /**
     * Declared before init, so the callback already exists when registration runs.
     */
    private val callback = NetworkCallbackAdapter(this)

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun unregister() = connectivityManager.unregisterNetworkCallback(callback)
}
