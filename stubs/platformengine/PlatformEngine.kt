// Stand-in for Ktor's platform engine in compiled form. No job reaches it: a plain body.
package platformengine

import enginerequest.EngineRequest
import kotlin.coroutines.Continuation

interface PlatformEngine {
    fun execute(request: EngineRequest, continuation: Continuation<Any?>): Any? = Unit
}
