// Stand-in for Glide's shrunk connectivity monitor in package dispatch: the last state and its listener. No job reaches it.
package dispatch

import connectivity.ConnectivityListener

class ConnectivityMonitor(@JvmField val listener: ConnectivityListener) {
    @JvmField
    var isConnected: Boolean = false
}
