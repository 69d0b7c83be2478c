// Stand-ins for Ktor's client engine types. No job reaches them.
package engine

import kotlin.coroutines.CoroutineContext

interface HttpEngine

abstract class BaseHttpEngine : HttpEngine {
    abstract val coroutineContext: CoroutineContext
}
