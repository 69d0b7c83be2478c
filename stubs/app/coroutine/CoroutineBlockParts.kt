// Stand-ins for DataStore internals that CoroutineBlock names in package app.coroutine. No job reaches them: plain bodies.
package app.coroutine

import flows.Source
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StoreImpl(@JvmField val scope: CoroutineScope) {
    @JvmField val inMemory = InMemory()
    @JvmField val writeActor = Actor(scope)

    class InMemory {
        @JvmField val flow: Any? = null

        // Always the initial state, whereas DataStore's cache returns the last stored one.
        fun current(): ReadState = InitialState
    }

    class Actor(@JvmField val scope: Any?) {
        @JvmField val messages: Any? = null
        @JvmField val counter: Any? = null
    }
}

class Store(@JvmField val data: Any?)

object StoreFactory {
    /**
     * Ignores its arguments, whereas DataStoreFactory builds a store over the produced file.
     */
    fun create(serializer: Any?, corruption: Any?, migrations: Any?, produceFile: Any?, mask: Int): Any = Store(null)
}

class UpdateMessage(transform: (Any?, Any?) -> Any?, ack: Any?, lastState: ReadState, context: Any?)

open class StoreStep(first: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

class LaunchStep(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : StoreStep(first, completion, kind) {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)
}

class StateFilter(arity: Int, completion: Continuation<Any?>?, kind: Int)

class CompletionStep(store: StoreImpl, completion: Continuation<Any?>?)

class StateCheck(state: ReadState, completion: Continuation<Any?>?, kind: Int)

class DataMapper(upstream: Source, kind: Int) : Source
