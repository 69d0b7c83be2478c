// Stand-in for the shrunk name of Kotlin's CoroutineContext, joined to it.
package context

typealias ExecutionContext = kotlin.coroutines.CoroutineContext
