// Stand-in for the AppMetrica analytics SDK's function type.
package io.appmetrica.analytics.coreapi.internal.backport

fun interface FunctionWithThrowable { fun apply(input: Any?): Any? }
