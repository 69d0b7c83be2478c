// Stand-in for a shrunk Glide helper that CommonUtils calls: U draws a drawable into a bitmap
// (hands on to androidx.core); E takes a task to run later, a plain body here. MultiTypeHolder's
// constructors call u (a handler on the looper) and M (the value as it is).
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.toBitmap

object c_2 {
    @JvmStatic fun U(drawable: Drawable): Bitmap = drawable.toBitmap()

    @JvmStatic fun E(task: Runnable) {}

    @JvmStatic fun u(looper: Looper): Any = Handler(looper)

    @JvmStatic fun M(value: Any): Any = value

    @JvmStatic fun f(builder: builders.SetBuilder): builders.SetBuilder = builder
}
