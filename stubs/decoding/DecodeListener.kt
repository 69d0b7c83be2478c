// Stand-in for the shrunk image library's decode callback. No job reaches it.
package decoding

import android.graphics.Bitmap
import bitmaps.BitmapCache

interface DecodeListener {
    fun onBitmap(bitmap: Bitmap?, pool: BitmapCache?)
}
