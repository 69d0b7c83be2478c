// Stand-ins for the shrunk coroutine bases as the Java coroutine classes name them: a continuation
// is hj.ContinuationImpl's, and a suspend lambda also creates its continuation for a value.
package continuations

import coroutines.Continuation

abstract class ContinuationImpl(completion: Continuation?) : hj.ContinuationImpl(completion), Continuation

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation?) : ContinuationImpl(completion) {
    abstract fun create(value: Any?, completion: Continuation): Continuation
}
