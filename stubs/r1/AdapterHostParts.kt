// Stand-ins for media3-common's shrunk Format (n its sample MIME type) and MimeTypes (m tells an
// image type; hands on to the served MimeTypes).
package r1

import androidx.media3.common.MimeTypes

class p_2(@JvmField val n: String?)

object m0_2 {
    @JvmStatic fun m(mimeType: String): Boolean = MimeTypes.isImage(mimeType)
}
