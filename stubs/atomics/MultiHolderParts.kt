// Stand-in for an atomic int of the coroutine actor. No job reaches it.
package atomics

class AtomicCounter(initial: Int, trace: Boolean)
