// Stand-in for shrunk asynchronous work (library internals): a job runs into a future (its handle
// is kotlinx's Job, in JobTypes.kt).
package jobs

import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncJob {
    fun run(): ListenableFuture<*>
}
