// Stand-ins for androidx.core's ContentInfoCompat builder contract, its result and
// NestedScrollView's fling contract, under shrunk names.
package viewcompat

import android.net.Uri
import android.os.Bundle
import contentimpl.PlatformContent

interface ContentBuilder {
    fun build(): ContentPayload
    fun setFlags(flags: Int)
    fun setLinkUri(uri: Uri?)
    fun setExtras(bundle: Bundle?)
}

class ContentPayload(@JvmField val content: PlatformContent)

interface FlingTarget {
    fun startFling(velocity: Float): Boolean
    fun stopFling()
    fun getScrollFactor(): Float
}
