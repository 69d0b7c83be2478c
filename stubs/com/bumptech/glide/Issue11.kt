// Stand-in for a shrunk helper (library internals): rethrows the failure that a resumed coroutine
// received.
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(result: Any?) {
        (result as? Result<*>)?.getOrThrow()
    }
}
