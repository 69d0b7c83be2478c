@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a shrunk helper: Kotlin's throwOnFailure and a failed result (results.FailureResult).
package com.bumptech.glide

object ResultKt {
    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic fun createFailure(e: Throwable): Any = results.FailureResult(e)
}
