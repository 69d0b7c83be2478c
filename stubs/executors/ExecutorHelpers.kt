// Stand-in for the shrunk executor helper (shutdown hands on to ExecutorService.shutdown).
package executors

import java.util.concurrent.ExecutorService

object ExecutorHelper {
    @JvmStatic fun shutdown(executor: ExecutorService) = executor.shutdown()
}

