// Stand-ins for kotlinx.coroutines names in SearchCoroutine's blocking wait (kind 5, Room's): the
// launch / runBlocking entry points handing on to kotlinx.coroutines.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart

@Suppress("UNCHECKED_CAST")
object CoroutineLaunchers {
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Any) =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    fun runBlocking(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
