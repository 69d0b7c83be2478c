// Stand-in for the shrunk kotlin.coroutines.Continuation that generated Java continuation
// classes take as their completion.
package fj

interface Continuation2 : kotlin.coroutines.Continuation<Any?>
