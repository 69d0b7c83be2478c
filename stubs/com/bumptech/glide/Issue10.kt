// Stand-in for a shrunk Glide helper that CommonUtils calls: U draws a drawable into a bitmap
// (hands on to androidx.core); E takes a task to run later, a plain body here. MultiTypeHolder's
// constructors call u (a handler on the looper) and M (the value as it is); N tells whether a
// navigation destination or one of its parents has the id; S (Holder's review pipeline) gives the
// source as it is.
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

    /** An Rx-style SDK's scheduling step (DispatchAdapter, TaskCallback): the source as it is. */
    @JvmStatic fun S(source: Any?, scheduler: Any?): Any? = source

    @JvmStatic fun f(builder: builders.SetBuilder): builders.SetBuilder = builder
}
