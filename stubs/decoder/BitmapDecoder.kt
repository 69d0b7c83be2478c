// Stand-in for media3's bitmap decoding helper under a shrunk name, handing on to BitmapFactory.
package decoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.media3.common.ParserException

object BitmapDecoder {
    @JvmStatic
    @Throws(ParserException::class, java.io.IOException::class)
    fun decode(length: Int, maxDimension: Int, data: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(data, 0, length) ?: throw ParserException.createForMalformedDataOfUnknownType("Could not decode image data", null)
}
