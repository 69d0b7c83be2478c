// Stand-in for the shrunk kotlin.coroutines.intrinsics.CoroutineSingletons enum as Java code names
// it. Its constant is not Kotlin's own suspension marker (that is gj.a_2.COROUTINE_SUSPENDED).
package intrinsics

enum class CoroutineSingletons { COROUTINE_SUSPENDED }
