// Stand-ins for a coroutine actor's callbacks (DataStore-like). No job reaches them: plain bodies.
package actor

interface CompletionCallback

interface MessageConsumer

class CompletionHandler(kind: Int, onComplete: CompletionCallback, owner: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
