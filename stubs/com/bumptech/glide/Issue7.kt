// Stand-in for the shrunk kotlin.Result failure wrapper.
package com.bumptech.glide

object d_2 {
    @JvmStatic fun q(e: Throwable): Any = Result.failure<Any?>(e)
}
