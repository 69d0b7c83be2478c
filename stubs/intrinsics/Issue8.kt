// Stand-in for Kotlin's CoroutineSingletons: the suspended marker is Kotlin's own.
package intrinsics

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
