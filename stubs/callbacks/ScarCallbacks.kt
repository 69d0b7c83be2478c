// Stand-in for the SCAR adapters' callbacks base (library internals): it holds nothing itself.
package callbacks

abstract class AdCallbacks

/** Stand-in for a shrunk work-runner completion (no job reaches it): it does nothing more. */
class CompletionRunnable(
    private val runner: workers.WorkerRunner,
    private val started: java.util.concurrent.atomic.AtomicBoolean,
    private val handle: kotlinx.coroutines.Job,
    private val finished: java.util.concurrent.atomic.AtomicBoolean,
    private val kind: Int,
) : Runnable {
    override fun run() {}
}
