// Stand-ins for media3's MediaCodec adapter contract and its frame-rendered bridge. No job reaches them.
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import decoder.CryptoInfo
import mediasession.ContextModule
import video.FrameRenderedListener
import java.nio.ByteBuffer

interface CodecAdapter {
    fun dequeueInputBufferIndex(): Int
    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
    fun detachOutputSurface()
    fun discardOutputBuffer(index: Int)
    fun flush()
    fun getInputBuffer(index: Int): ByteBuffer?
    fun getOutputBuffer(index: Int): ByteBuffer?
    fun getOutputFormat(): MediaFormat
    fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int)
    fun queueSecureInputBuffer(index: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int)
    fun registerOnBufferAvailableListener(z: ContextModule): Boolean
    fun release()
    fun releaseOutputBuffer(index: Int, renderTime: Long)
    fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler)
    fun setOutputSurface(surface: Surface)
    fun setParameters(parameters: Bundle)
    fun setVideoScalingMode(mode: Int)
}

class FrameRenderedBridge(adapter: CodecAdapter, listener: FrameRenderedListener, kind: Int) : MediaCodec.OnFrameRenderedListener {
    /**
     * Does nothing here, whereas media3's adapter hands each rendered frame on to its listener.
     */
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {}
}
