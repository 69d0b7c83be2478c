@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a shrunk helper (library internals): rethrows the failure that a resumed coroutine
// received (Kotlin's throwOnFailure: the raw result is a Result.Failure) and wraps a failure as
// a kotlin.Result (q).
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic fun q(e: Throwable): Any = Result.failure<Any?>(e)
}
