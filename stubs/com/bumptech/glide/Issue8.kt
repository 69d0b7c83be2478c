@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for Kotlin's throwOnFailure under its shrunk name (d_2.f0): a failed result is thrown.
package com.bumptech.glide

object d_2 {
    @JvmStatic fun f0(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }
}
