// Stand-ins for library internals that SupabaseContinuation names in package app.coroutine
// (DataStore's data state and migrations, a scoped task, a background block, Ktor's writer
// content). No job reaches them: plain bodies.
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

/** The main-thread block of the search results: SearchCoroutine's kind 4, to be joined to it once it compiles. */
class DispatchBlock(val kind: Int, val completion: Continuation<Any?>?, val payload: Any?, val scope: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(main: kotlinx.coroutines.CoroutineScope): Any? =
        (scope as radio.search.StationSearcher).host.onRadioBrowserSearchResults(payload as Array<com.dalbebex.RadioUrl.ui.search.RadioBrowserResult>)
}
