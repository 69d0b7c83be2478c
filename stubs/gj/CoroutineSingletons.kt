// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name Java code reads the suspension marker from.
package gj

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = a_2.COROUTINE_SUSPENDED
}
