// Stand-ins for WorkManager's public types under shrunk names: the worker (the served
// ListenableWorker), the logger (worklog.WorkLogger) and constraints with their network request.
package workapi

typealias WorkerBase = androidx.work.ListenableWorker
typealias WorkLogger = worklog.WorkLogger

class WorkConstraints(private val request: android.net.NetworkRequest?) {
    fun networkRequest() = request
}
