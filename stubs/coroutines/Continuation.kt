// Stand-in for the shrunk kotlin.coroutines.Continuation as the Java coroutine classes name it:
// a kotlin.coroutines.Continuation.
package coroutines

interface Continuation : kotlin.coroutines.Continuation<Any?>
