// Stand-in for WorkManager's constraints with their network request under a shrunk name.
package workapi

class WorkConstraints(private val request: android.net.NetworkRequest?) {
    fun networkRequest() = request
}
