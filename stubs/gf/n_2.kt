// Stand-in for DivKit's shrunk bitmap drawable (d the bitmap, e a cached state, h dirty). No job
// reaches it.
package gf

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

abstract class n_2 : Drawable() {
    @JvmField var d: Bitmap? = null
    @JvmField var e: Any? = null
    @JvmField var h = false
}
