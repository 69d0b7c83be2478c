// Stand-in for concurrent-futures' shrunk CallbackToFutureAdapter.Completer, on the served ResolvableFuture.
package androidx.concurrent.futures

/**
 * set never sets attemptedSetting or releases the future, unlike androidx's Completer.
 */
class Completer<T> {
    @JvmField var tag: Any? = null
    @JvmField var future: SafeFuture<T>? = SafeFuture(ResolvableFuture.create())
    @JvmField var cancellationFuture: ResolvableFuture<Void>? = ResolvableFuture.create()
    @JvmField var attemptedSetting = false

    fun set(value: T) = future?.delegate?.set(value) ?: false
    fun setException(error: Throwable) = future?.delegate?.setException(error) ?: false

    class SafeFuture<T>(@JvmField val delegate: ResolvableFuture<T>)
}
