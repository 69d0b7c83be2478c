package app.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(coroutineContext: CoroutineContext) : AutoCloseable,
    CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    /**
     * Close only cancels the job. If the context holds no job, close does nothing.
     */
    override fun close() {
        // Cancels the job held in this context, if there is one
        val job = coroutineContext.get(Job)
        job?.cancel(null)
    }
}
