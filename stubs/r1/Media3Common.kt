// The shrunk names of media3-common's public types that the player listener uses, joined to the
// served media3 classes (u0_2 as an interface, so Java files see it; p0_2.java and f1_2.java
// are what Java files see of those two).
package r1

interface u0_2 : androidx.media3.common.Player.Listener
typealias w0_2 = androidx.media3.common.Player
typealias t0_2 = androidx.media3.common.Player.Events
typealias s0_2 = androidx.media3.common.Player.Commands
typealias v0_2 = androidx.media3.common.Player.PositionInfo
typealias d_2 = androidx.media3.common.AudioAttributes
typealias j = androidx.media3.common.DeviceInfo
typealias g0_2 = androidx.media3.common.MediaItem
typealias j0_2 = androidx.media3.common.MediaMetadata
typealias l0_2 = androidx.media3.common.Metadata
typealias q0_2 = androidx.media3.common.PlaybackParameters
typealias p0_2 = androidx.media3.common.PlaybackException
typealias f1_2 = androidx.media3.common.Timeline
typealias l1_2 = androidx.media3.common.TrackSelectionParameters
typealias n1_2 = androidx.media3.common.Tracks
typealias r1_2 = androidx.media3.common.VideoSize

/** media3's ParserException under its shrunk name; a(cause, message) builds one. */
open class n0(message: String?, cause: Throwable?) :
    androidx.media3.common.ParserException(message, cause, true, androidx.media3.common.C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic fun a(cause: Throwable?, message: String?) = n0(message, cause)
    }
}

/** media3's ColorInfo conversions of ISO codes under their shrunk names. */
object h_2 {
    @JvmStatic fun g(transfer: Int) = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer(transfer)
    @JvmStatic fun f(primaries: Int) = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace(primaries)
}
