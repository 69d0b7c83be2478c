// The shrunk names of media3-common's ParserException and ColorInfo conversions, joined to the
// served media3 classes.
package r1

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
