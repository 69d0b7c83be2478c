// The empty coroutine context under a shrunk name.
package app.contexts

object EmptyContext {
    @JvmField val instance: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
