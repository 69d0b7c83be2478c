// Stand-ins for a failed kotlin.Result (its own class is internal to the stdlib) and its
// exceptionOrNull under shrunk names.
package results

class FailureResult(@JvmField val exception: Throwable) : java.io.Serializable

object ResultOps {
    fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}
