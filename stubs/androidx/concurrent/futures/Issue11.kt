// Stand-in for a shrunk settable future: [a] completes it with a value, [b] with an error; it hands
// on to the served ResolvableFuture. [c] is the future that tells of a cancellation.
package androidx.concurrent.futures

class k_2<T> {
    @JvmField val future: ResolvableFuture<T> = ResolvableFuture.create()
    @JvmField var c: ResolvableFuture<Void>? = ResolvableFuture.create()

    fun a(value: T) = future.set(value)
    fun b(error: Throwable) = future.setException(error)
}
