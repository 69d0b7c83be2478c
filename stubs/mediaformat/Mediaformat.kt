// A plain format builder, and MIME normalising handed on to media3.
package mediaformat

class FormatBuilder {
    @JvmField var id: String? = null
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel = 0
    @JvmField var initializationData: List<ByteArray>? = null
}

object MimeTypes {
    @JvmStatic fun normalize(mimeType: String?) = mimeType?.let { androidx.media3.common.MimeTypes.normalizeMimeType(it) }
}
