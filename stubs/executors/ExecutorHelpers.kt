// Stand-ins for the shrunk executor helper (shutdown hands on to ExecutorService.shutdown) and the
// main-thread executor's shrunk name, joined to Executor.
package executors

import java.util.concurrent.ExecutorService

object ExecutorHelper {
    @JvmStatic fun shutdown(executor: ExecutorService) = executor.shutdown()
}

typealias MainExecutor = java.util.concurrent.Executor
