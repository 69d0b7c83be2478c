// Stand-in for the shrunk kotlin.coroutines.Continuation that the generated Java continuation
// classes take as their completion.
package fj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface d_2 : Continuation<Any?>

/** Any continuation as a d_2: itself when it already is one, else a wrapper that hands on. */
@Suppress("UNCHECKED_CAST")
fun Continuation<*>.asD2(): d_2 = this as? d_2 ?: object : d_2 {
    override val context: CoroutineContext get() = this@asD2.context
    override fun resumeWith(result: Result<Any?>) = (this@asD2 as Continuation<Any?>).resumeWith(result)
}
