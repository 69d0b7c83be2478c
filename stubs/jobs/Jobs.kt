// Stand-in for shrunk asynchronous work (library internals): a job runs into a future; a handle
// only names it.
package jobs

import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncJob {
    fun run(): ListenableFuture<*>
}

class JobHandle
