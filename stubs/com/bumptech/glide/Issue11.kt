@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a shrunk helper (library internals): rethrows the failure that a resumed coroutine
// received (Kotlin's throwOnFailure: the raw result is a Result.Failure) and wraps a failure as
// a failed result (q: results.FailureResult, as the merged lambdas test it).
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic fun q(e: Throwable): Any = results.FailureResult(e)
}
