// Stand-in for a shrunk helper (library internals): rethrows the failure that a resumed coroutine
// received (f0) and wraps a failure as a kotlin.Result (q).
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        (result as? Result<*>)?.getOrThrow()
    }

    @JvmStatic fun q(e: Throwable): Any = Result.failure<Any?>(e)
}
