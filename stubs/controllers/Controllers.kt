// Stand-ins for WorkManager's network-request constraint controller. No job reaches them: plain bodies.
package controllers

import android.net.ConnectivityManager

class NetworkController(@JvmField val connectivityManager: ConnectivityManager)

interface ConstraintListener

object ControllerTags {
    @JvmField val tag = "NetworkRequestConstraintController"
}

class NetworkCallback(job: Any?, producer: Any?) : ConnectivityManager.NetworkCallback()
