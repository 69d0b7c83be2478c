// Stand-in for a shrunk two-slot holder: a bitmap cache entry (key, future) or media3's loudness-controller holder (codec set, platform controller).
package holders

import android.media.LoudnessCodecController
import android.media.MediaCodec

class ValueHolder(@JvmField var content: Any?, @JvmField var value: Any?) {
    fun removeCodec(codec: MediaCodec) {
        if ((content as MutableSet<*>).remove(codec)) (value as LoudnessCodecController?)?.removeMediaCodec(codec)
    }
}
