/*
 * A suspend function that picks its action by caseIndex: 0 runs cleanUp on the captured object,
 * and any other index invokes it.
 */
package app.coroutine

class DispatchSuspendLambda(val captured: Any?, val caseIndex: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (captured as f_2).cleanUp()
            Unit
        }
        else -> (captured as h0_2).invoke()
    }
}
