// Stand-ins for Guava's future internals and media3-session's result future. No job reaches them.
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
