// Stand-in for the shrunk kotlin.coroutines.jvm.internal.ContinuationImpl: the base of the
// generated continuation classes. resumeWith re-enters invokeSuspend with the boxed Result and
// hands its outcome on to the completion unless it suspended again (the served class hands
// invokeSuspend the bare value, which the repositories' resume steps do not read).
package hj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        completion!!.resumeWith(Result.success(outcome))
    }
}
