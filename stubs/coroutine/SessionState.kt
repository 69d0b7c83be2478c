// Stand-in for an unidentified library's session state (no job reaches it): runs a request under a
// key as a suspend call in compiled form.
package coroutine

import requests.RequestData

abstract class SessionState {
    abstract fun execute(request: RequestData?, key: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
