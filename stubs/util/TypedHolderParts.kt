// Stand-ins for media3's bitmap-loader contract and the SDK level under another name (DeviceInfo).
package util

import com.google.common.util.concurrent.ListenableFuture

interface BitmapLoader {
    fun decodeBitmap(data: ByteArray): ListenableFuture<*>?
}

typealias Platform = DeviceInfo
