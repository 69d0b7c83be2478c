// Stand-ins for kotlinx.coroutines internals: a job node and its owner, the job tracking a work spec,
// and the handler of uncaught coroutine exceptions (handed on to kotlinx.coroutines).
package app.jobs

import kotlin.coroutines.CoroutineContext

typealias TrackingJob = kotlinx.coroutines.Job

interface JobNode

interface JobController {
    fun handleNode(node: JobNode)
}

object ExceptionHandlers {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun handle(context: CoroutineContext, exception: Throwable) = kotlinx.coroutines.handleCoroutineException(context, exception)
}
