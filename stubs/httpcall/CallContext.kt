// Stand-in for Ktor's HTTP call, a coroutine scope: kotlinx.coroutines' CoroutineScope.
package httpcall

typealias CallContext = kotlinx.coroutines.CoroutineScope
