// Stand-ins for DataStore internals that CoroutineBlock names in package app.coroutine: the store
// (scope, in-memory state, write actor), its steps and factory, and its read states under the
// names the other files give them. No job reaches them: plain bodies.
package app.coroutine

import flows.Source
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias UninitializedState = InitialState
typealias ReadFailedState = ReadFailureState
typealias ClosedState = FinalFailureState

class StoreImpl(@JvmField val scope: CoroutineScope) {
    @JvmField val inMemory = InMemory()
    @JvmField val writeActor = Actor(scope)

    class InMemory {
        @JvmField val flow: Any? = null

        fun current(): ReadState = InitialState
    }

    class Actor(@JvmField val scope: Any?) {
        @JvmField val messages: Any? = null
        @JvmField val counter: Any? = null
    }
}

class Store(@JvmField val data: Any?)

object StoreFactory {
    fun create(serializer: Any?, corruption: Any?, migrations: Any?, produceFile: Any?, mask: Int): Any = Store(null)
}

class UpdateMessage(@JvmField val transform: (Any?, Any?) -> Any?, @JvmField val ack: Any?, @JvmField val lastState: ReadState, @JvmField val context: Any?)

open class StoreStep(@JvmField val first: Any?, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

class LaunchStep(first: Any?, @JvmField val second: Any?, completion: Continuation<Any?>?, kind: Int) : StoreStep(first, completion, kind) {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)
}

class StateFilter(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int)

class CompletionStep(@JvmField val store: StoreImpl, @JvmField val completion: Continuation<Any?>?)

class StateCheck(@JvmField val state: ReadState, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int)

class DataMapper(@JvmField val upstream: Source, @JvmField val kind: Int) : Source
