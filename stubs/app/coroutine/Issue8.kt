// Stand-ins for DataStore internals that the files of package app.coroutine name: the read states,
// the serializer and read scope, the store (PlayerViewModel, also named CoroutineOwner) with its
// init task, update coordinator and state cache, and two shrunk callbacks. No job reaches them:
// plain bodies.
package app.coroutine

import java.io.InputStream
import kotlin.coroutines.Continuation
import coroutines.CoroutineBlockImpl

abstract class ReadState(id: Int) {
    @JvmField val version: Int = id
}

class StepState(@JvmField val value: Any?, id: Int) : ReadState(id)

object EndState : ReadState(-1)

interface DataSerializer<T> {
    val defaultValue: T

    suspend fun readFrom(input: InputStream): T
}

interface ReadScope<T> : AutoCloseable {
    suspend fun read(): T

    override fun close()
}

typealias DataTransform = suspend (Any?) -> Any?

typealias CoroutineOwner = PlayerViewModel

class PlayerViewModel {
    class InitTask {
        @JvmField val done: Any = CoroutineBlockImpl()
    }

    class Coordinator {
        @JvmField val updates: Any? = null
    }

    class StateCache {
        fun current(): ReadState = EndState
    }

    @JvmField val initTask = InitTask()

    @JvmField val cache = StateCache()

    fun getCoordinator(): Coordinator = Coordinator()

    fun initOrThrow(continuation: Continuation<Any?>): Any? = Unit

    fun writeData(value: Any?, updateCache: Boolean) {}

    companion object {
        @JvmStatic fun awaitReady(model: PlayerViewModel, continuation: Continuation<Any?>): Any? = Unit

        @JvmStatic fun readState(model: PlayerViewModel, requireLock: Boolean, continuation: Continuation<Any?>): Any? = EndState
    }
}

class Collector(@JvmField val model: PlayerViewModel, @JvmField val kind: Int)

interface f_2 {
    fun cleanUp()
}

fun interface h0_2 {
    fun invoke(): Any?
}
