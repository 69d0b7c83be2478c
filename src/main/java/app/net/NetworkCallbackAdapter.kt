/*
 * Relays default-network gains and losses to each listener of a NetworkMonitor by posting one
 * PlayerCommand per listener to the main thread, with code 1 for available and 2 for lost.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import radio.PlayerCommand

class NetworkCallbackAdapter(val target: Any) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Any target that is not a NetworkMonitor makes this cast throw ClassCastException.
        val manager = target as NetworkMonitor
        manager.listeners.forEach { listener ->
            Handler(Looper.getMainLooper()).post(PlayerCommand(listener.service, 1))
        }
    }

    override fun onLost(network: Network) {
        val manager = target as NetworkMonitor
        manager.listeners.forEach { listener ->
            Handler(Looper.getMainLooper()).post(PlayerCommand(listener.service, 2))
        }
    }
}
