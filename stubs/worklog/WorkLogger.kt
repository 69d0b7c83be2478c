// Stand-in for WorkManager's logger: debug lines go to android.util.Log.
package worklog

import android.util.Log

class WorkLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLogger()
        fun get() = instance
    }
}
