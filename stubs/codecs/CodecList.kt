// Stand-in for the shrunk media codec list type (library internals): what a codec list answers.
package codecs

import android.media.MediaCodecInfo

interface CodecList {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun isFeatureSupported(mimeType: String, name: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun secureDecodersExplicit(): Boolean
}
