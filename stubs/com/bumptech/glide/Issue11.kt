@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for a shrunk helper (library internals): rethrows the failure that a resumed coroutine
// received (Kotlin's throwOnFailure: the raw result is a Result.Failure).
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
