// Stand-ins for library internals that SupabaseContinuation names in package app.coroutine
// (DataStore's data state and migrations, a scoped task, a background block, Ktor's writer
// content, the main-thread search block). No job reaches them: plain bodies.
package app.coroutine

import kotlin.coroutines.Continuation

class DataSnapshot(@JvmField val value: Any?)

interface MigrationApi

interface TaskScope

class ScopedTask {
    companion object {
        fun runIn(task: ScopedTask, scope: TaskScope, continuation: Continuation<Any?>): Any? = Unit
    }
}

class BackgroundBlock(val first: Any?, val second: Any?, val completion: Continuation<Any?>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}

class WriterBodyContent(@JvmField val writer: (Any?, Any?) -> Any?)

class DispatchBlock(val kind: Int, val completion: Continuation<Any?>?, val payload: Any?, val scope: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Unit
}
