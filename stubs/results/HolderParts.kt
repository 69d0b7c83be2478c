// Stand-in for the listener a shrunk pending result notifies once it is done (library internals).
package results

import http.PendingResult

fun interface ResultListener {
    fun notifyResult(result: PendingResult)
}
