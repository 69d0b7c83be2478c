// Stand-ins for kotlinx.coroutines types under shrunk names (joined to them): the background
// dispatcher, a completable deferred and a job.
package coroutines

import kotlinx.coroutines.Dispatchers

object Dispatching {
    @JvmField val background = Dispatchers.IO
}

typealias DeferredValue = kotlinx.coroutines.CompletableDeferred<Any?>
typealias CompletableValue = kotlinx.coroutines.CompletableDeferred<Any?>
typealias CancellableJob = kotlinx.coroutines.Job
