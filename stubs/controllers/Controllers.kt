// Stand-ins for WorkManager's network-request constraint controller: its connectivity manager,
// listener, log tag and callback. No job reaches them: plain bodies.
package controllers

import android.net.ConnectivityManager

class NetworkController(@JvmField val connectivityManager: ConnectivityManager)

interface ConstraintListener

object ControllerTags {
    @JvmField val tag = "NetworkRequestConstraintController"
}

class NetworkCallback(@JvmField val job: Any?, @JvmField val producer: Any?) : ConnectivityManager.NetworkCallback()
