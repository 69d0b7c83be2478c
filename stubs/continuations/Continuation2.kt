// Stand-in for the shrunk name of Kotlin's Continuation, joined to it.
package continuations

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
