// Stand-ins for DivKit's binding steps: a binder running a step before and one after. No job reaches them: plain bodies.
package binding

import kotlin.coroutines.Continuation

class Binder {
    fun runSteps(before: Any?, after: Any?, continuation: Continuation<Any?>): Any? = Unit
}

class BindStep(@JvmField val binder: Binder, @JvmField val element: Any?, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int)

class BindFollowUp(@JvmField val binder: Binder, @JvmField val element: Any?, @JvmField val handler: Any?, @JvmField val completion: Continuation<Any?>?)
