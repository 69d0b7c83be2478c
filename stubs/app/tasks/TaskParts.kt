// Stand-ins for Guava's future internals that app.tasks.TaskRunnable kind 0 reads (its callback,
// the future's stored value and failure), and media3-session's result future (done with its
// result). No job reaches them.
package app.tasks

import com.google.common.util.concurrent.AbstractFuture

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(failure: Throwable?)
}

abstract class BaseFuture {
    @JvmField @Volatile var value: Any? = null
}

interface TrustedBaseFuture

class Failure(@JvmField val exception: Throwable)

class ResultFuture(result: Any?) : AbstractFuture<Any?>() {
    init {
        set(result)
    }
}
