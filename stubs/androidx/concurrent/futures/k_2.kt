// Stand-in for concurrent-futures' shrunk CallbackToFutureAdapter.Completer, on the served ResolvableFuture.
package androidx.concurrent.futures

class k_2<T> {
    @JvmField var a: Any? = null
    @JvmField var b: SafeFuture<T>? = SafeFuture(ResolvableFuture.create())
    @JvmField var c: ResolvableFuture<Void>? = ResolvableFuture.create()
    @JvmField var d = false

    fun a(value: T) = b?.c?.set(value) ?: false
    fun b(error: Throwable) = b?.c?.setException(error) ?: false

    class SafeFuture<T>(@JvmField val c: ResolvableFuture<T>)
}
