// Stand-ins for library internals that SupabaseContinuation names in package app.coroutine (plain bodies no job reaches).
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

