// Stand-in for the shrunk kotlin.coroutines.jvm.internal.ContinuationImpl under the name the
// app/media3 continuations extend: the same class as hj.c_2, taking any continuation as completion.
package hj

import fj.asD2
import kotlin.coroutines.Continuation

abstract class ContinuationImpl(completion: Continuation<Any?>?) : c_2(completion?.asD2()), fj.Continuation2
