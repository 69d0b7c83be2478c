// Stand-ins for Kotlin's ContinuationInterceptor and its key under shrunk names, joined to them.
package continuations

typealias Interceptor = kotlin.coroutines.ContinuationInterceptor

object InterceptorKey {
    @JvmField val INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key
}
