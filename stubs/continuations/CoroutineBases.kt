// Stand-ins for the shrunk coroutine bases as the Java coroutine classes name them: a continuation
// is hj.ContinuationImpl's, and a suspend lambda also creates its continuation for a value.
package continuations

import kotlin.coroutines.Continuation

abstract class ContinuationImpl(completion: Continuation<Any?>?) : hj.ContinuationImpl(completion), Continuation<Any?>

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
}
