// Stand-in for media3's bitmap decoding helper under a shrunk name, handing on to BitmapFactory.
package decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import media.DataParseException

object BitmapDecoder {
    @JvmStatic
    @Throws(DataParseException::class, java.io.IOException::class)
    fun decode(length: Int, maxDimension: Int, data: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(data, 0, length) ?: throw DataParseException("Could not decode image data")
}
