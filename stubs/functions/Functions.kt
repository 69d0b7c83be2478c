// Stand-in for the shrunk name of the Kotlin function type that the station rows store their image
// loader under: the raw two-argument function type that the compiled suspend lambdas implement too.
package functions

typealias SuspendFunction2 = (Any?, Any?) -> Any?
