// Stand-ins for androidx.core's ContentInfoCompat builder contract, its result (the content
// contract, made over the platform content by Holder kind 11), the insets controller over a view,
// and NestedScrollView's fling contract, under shrunk names.
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import contentimpl.PlatformContent

interface ContentBuilder {
    fun build(): ContentPayload
    fun setFlags(flags: Int)
    fun setLinkUri(uri: Uri?)
    fun setExtras(bundle: Bundle?)
}

interface ContentPayload {
    fun getWrapped(): ContentInfo
    fun getClip(): ClipData
    fun getSource(): Int
    fun getFlags(): Int
}

fun ContentPayload(content: PlatformContent): ContentPayload = app.holder.Holder(content.info)

class InsetsCompat(@JvmField val target: Any?, @JvmField val kind: Int) {
    @JvmField var view: View? = null
}

interface FlingTarget {
    fun startFling(velocity: Float): Boolean
    fun stopFling()
    fun getScrollFactor(): Float
}
