// Stand-ins for media3's audio processor contract and Sonic processor. No job reaches them.
package audioproc

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import androidx.media3.common.audio.AudioProcessor.AudioFormat

/**
 * Declares no methods, unlike media3's AudioProcessor, which declares configure, queueInput,
 * getOutput and others.
 */
interface AudioProcessor {
    companion object {
        @JvmField val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

class SonicProcessor : AudioProcessor {
    @JvmField var speed = 1f
    @JvmField var pitch = 1f
    @JvmField var pendingInputFormat = AudioFormat.NOT_SET
    @JvmField var pendingOutputFormat = AudioFormat.NOT_SET
    @JvmField var inputFormat = AudioFormat.NOT_SET
    @JvmField var outputFormat = AudioFormat.NOT_SET
    @JvmField var buffer = AudioProcessor.EMPTY_BUFFER
    @JvmField var shortBuffer: ShortBuffer = buffer.asShortBuffer()
    @JvmField var outputBuffer = AudioProcessor.EMPTY_BUFFER
    @JvmField var pendingOutputSampleRate = -1
}
