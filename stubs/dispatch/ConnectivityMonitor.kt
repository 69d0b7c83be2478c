// Stand-in for Glide's connectivity monitor under a shrunk name. No job creates one.
package dispatch

class ConnectivityMonitor(@JvmField val listener: Any?) {
    @JvmField var isConnected = false
}
