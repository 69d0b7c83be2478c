// Stand-in for a shrunk futures helper: a completed future, handed on to Guava.
package concurrent

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object FutureHelper {
    @JvmStatic fun <T> completed(value: T): ListenableFuture<T> = Futures.immediateFuture(value)
}
