// Stand-ins for WorkManager's public types under shrunk names: the logger (worklog.WorkLogger) and constraints with their network request.
package workapi

typealias WorkLogger = worklog.WorkLogger

class WorkConstraints(private val request: android.net.NetworkRequest?) {
    fun networkRequest() = request
}
