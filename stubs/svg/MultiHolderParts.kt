// Stand-ins for DivKit's SVG cache and its load references. No job reaches them: plain bodies.
package svg

import images.ImageDownloadCallback
import images.ImageLoader
import images.LoadReference

class SvgCache(kind: Int) {
    @JvmField val entries = HashMap<Any?, Any?>()
}

class EmptyLoadReference : LoadReference {
    override fun cancel() {}
}

class BytesLoadReference(loader: ImageLoader, imageUrl: String, callback: ImageDownloadCallback) : LoadReference {
    override fun cancel() {}
}
