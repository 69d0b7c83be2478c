// Stand-in for media3's bitmap-loader contract.
package util

import com.google.common.util.concurrent.ListenableFuture

interface BitmapLoader {
    fun decodeBitmap(data: ByteArray): ListenableFuture<*>?
}

