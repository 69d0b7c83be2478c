// Stand-in for an unidentified library's coordinator (no job reaches it): its suspend call in
// compiled form has nothing to do.
package coordination

class Coordinator {
    companion object {
        @JvmStatic fun execute(coordinator: Coordinator, scope: Any?, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit
    }
}
