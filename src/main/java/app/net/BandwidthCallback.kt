/*
 * Sorts a network's downstream bandwidth into one of three tiers, with cut-offs for Wi-Fi that are
 * ten times the cellular ones; any other transport is left unclassified.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class BandwidthCallback : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)
        val maxUpKbps = capabilities.linkUpstreamBandwidthKbps
        val maxDownKbps = capabilities.linkDownstreamBandwidthKbps
        // The bandwidth tier is only classified here, nothing acts on it
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                val normalBandwidthKbps = 50_000
                val minBandwidthKbps = 10_000
                // On Wi-Fi, 60,000 kbps takes the first branch and 30,000 takes the middle one,
                // while exactly 10,000 fails both strict comparisons and lands in the last.
                if (maxDownKbps > normalBandwidthKbps) {
                } else if (maxDownKbps > minBandwidthKbps) {
                } else {
                }
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val normalBandwidthKbps = 5_000
                val minBandwidthKbps = 1_000
                when {
                    // On cellular the same 30,000 kbps would be top tier, and 3,000 is the middle
                    // one.
                    maxDownKbps > normalBandwidthKbps -> {
                        // normal
                    }
                    maxDownKbps > minBandwidthKbps -> {}
                    else -> {
                    }
                }
            }
            else -> {}
        }
    }
}
