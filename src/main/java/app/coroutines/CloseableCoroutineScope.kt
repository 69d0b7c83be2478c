package app.coroutines

import context.ExecutionContext

import jobs.CoroutineScopeHolder
import jobs.JobHandle
import jobs.JobKey

class CloseableCoroutineScope(coroutineContext: ExecutionContext) : AutoCloseable,
    CoroutineScopeHolder {
    override val coroutineContext: ExecutionContext = coroutineContext

    /**
     * Close only cancels the job. If the context holds no job, close does nothing.
     */
    override fun close() {
        // Cancels the job held in this context, if there is one
        val job = coroutineContext.get(JobKey.INSTANCE) as JobHandle?
        job?.cancel(null)
    }
}
