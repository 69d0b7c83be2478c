// Stand-ins for DivKit's binding steps: a binder running a step before and one after. No job reaches them: plain bodies.
package binding

import kotlin.coroutines.Continuation

class Binder {
    fun runSteps(before: Any?, after: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class BindStep(binder: Binder, element: Any?, completion: Continuation<Any?>?, kind: Int)

class BindFollowUp(binder: Binder, element: Any?, handler: Any?, completion: Continuation<Any?>?)
