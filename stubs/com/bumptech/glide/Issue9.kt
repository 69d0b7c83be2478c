// Stand-ins for Glide (not served here) under shrunk names: the helpers MultiTypeHolder's
// constructors call. No job loads an image through them: plain bodies.
package com.bumptech.glide

import android.os.Handler
import android.os.Looper

object c_2 {
    @JvmStatic fun u(looper: Looper): Any = Handler(looper)
    @JvmStatic fun M(value: Any): Any = value
}
