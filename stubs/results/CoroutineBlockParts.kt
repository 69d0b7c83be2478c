// Stand-ins for Kotlin's Unit, a failed kotlin.Result (its own class is internal to the stdlib) and
// its exceptionOrNull under shrunk names.
package results

object UnitValue {
    @JvmField val value: Any = Unit
}

class FailureResult(@JvmField val exception: Throwable) : java.io.Serializable

object ResultOps {
    fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}
