// Stand-in for shrunk function types: they are Kotlin's own function types.
package functions

/** Kotlin's two-argument function type as Java code implements it. */
interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
