// Stand-in for the shrunk kotlin.coroutines.Continuation as the Java coroutine classes name it:
// the same continuation as fj.d_2.
package coroutines

interface Continuation : fj.d_2
