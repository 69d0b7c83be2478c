// Stand-in for the key of Kotlin's ContinuationInterceptor under a shrunk name, joined to it.
package continuations

object InterceptorKey {
    @JvmField val INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key
}
