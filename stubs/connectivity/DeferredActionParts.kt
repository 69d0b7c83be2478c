// Stand-ins for Glide's connectivity listener and receiver under shrunk names. No job creates them.
package connectivity

interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}

class ConnectivityReceiver(@JvmField val listener: ConnectivityListener)
