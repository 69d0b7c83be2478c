// Stand-ins for Glide's shrunk connectivity listener and receiver in package connectivity. No job reaches them.
package connectivity

interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}

class ConnectivityReceiver(@JvmField val listener: ConnectivityListener)
