// media3's malformed-manifest error under a shrunk name: hands on to ParserException.
package errors

import androidx.media3.common.ParserException

object ParserErrors {
    @JvmStatic fun malformed(message: String?, cause: Throwable?): ParserException =
        ParserException.createForMalformedManifest(message, cause)
}
