// Stand-in for media3's buffer crypto info, holding the platform one. No job reaches it.
package decoder

class CryptoInfo {
    @JvmField val platformInfo = android.media.MediaCodec.CryptoInfo()
}
