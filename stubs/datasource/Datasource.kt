// Stand-in for media3's data-source bitmap loader. No job reaches it.
package datasource

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.ListenableFuture

class SourceBitmapLoader(@JvmField val executor: ListeningExecutorService) {
    fun decodeBitmap(data: ByteArray): ListenableFuture<*> = executor.submit<android.graphics.Bitmap?> { decoder.BitmapDecoder.decode(data.size, -1, data) }
}
