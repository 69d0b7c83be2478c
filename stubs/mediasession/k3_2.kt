// Stand-in for media3's shrunk asynchronous MediaCodec adapter. No job reaches it.
package mediasession

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

class k3_2(
    @JvmField val codec: MediaCodec,
    @JvmField val thread: HandlerThread?,
    @JvmField val callback: j2.e_2,
    @JvmField val loudness: ai.d_2?,
) {
    /**
     * Frees only the codec, while media3's adapter also shuts down its callback thread.
     */
    fun release() {
        codec.release()
    }

    companion object {
        @JvmStatic
        fun d(adapter: k3_2, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            adapter.codec.configure(format, surface, crypto, flags)
        }
    }
}
