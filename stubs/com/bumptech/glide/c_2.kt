// Stand-in for a shrunk Glide helper (bitmap drawing, handler, navigation and pass-through helpers).
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.toBitmap

object c_2 {
    @JvmStatic fun U(drawable: Drawable): Bitmap = drawable.toBitmap()

    @JvmStatic fun E(task: Runnable) {}

    @JvmStatic fun N(id: Int, destination: navigation.Destination): Boolean =
        generateSequence(destination) { it.parent }.any { it.id == id }

    @JvmStatic fun u(looper: Looper): Any = Handler(looper)

    @JvmStatic fun M(value: Any): Any = value

    @JvmStatic fun S(source: Any?, scheduler: Any?): Any? = source

    @JvmStatic fun f(builder: builders.SetBuilder): builders.SetBuilder = builder
}
