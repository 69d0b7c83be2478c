// Stand-ins for kotlinx.coroutines internals: job nodes and the uncaught-exception handler.
package app.jobs

import kotlin.coroutines.CoroutineContext

interface JobNode

interface JobController {
    fun handleNode(node: JobNode)
}

object ExceptionHandlers {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun handle(context: CoroutineContext, exception: Throwable) = kotlinx.coroutines.handleCoroutineException(context, exception)
}
