// Stand-ins for media3's bitmap-loader contract and the SDK level under another name (DeviceInfo).
package util

import concurrent.ResultFuture

interface BitmapLoader {
    fun decodeBitmap(data: ByteArray): ResultFuture?
}

typealias Platform = DeviceInfo
