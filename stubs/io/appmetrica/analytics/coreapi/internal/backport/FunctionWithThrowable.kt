// Stand-in for the AppMetrica SDK (not served): the function type its merged callbacks implement.
package io.appmetrica.analytics.coreapi.internal.backport

fun interface FunctionWithThrowable {
    fun apply(obj: Any?): Any?
}
