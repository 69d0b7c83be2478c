// Stand-in for the shrunk kotlin.coroutines.intrinsics.CoroutineSingletons: the suspension marker.
package gj

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
