@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a shrunk helper: Kotlin's throwOnFailure and a failed result (results.FailureResult).
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic fun q(e: Throwable): Any = results.FailureResult(e)
}
