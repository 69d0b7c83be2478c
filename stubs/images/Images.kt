// Stand-ins for DivKit's image-loader contract: the loader, its download callback and the cancellable load reference.
package images

interface ImageLoader {
    fun loadImage(url: String, callback: ImageDownloadCallback): LoadReference
    fun loadImageBytes(url: String, callback: ImageDownloadCallback): LoadReference
    fun hasSvgSupport(): Boolean?
}

abstract class ImageDownloadCallback

typealias ImageCallback = ImageDownloadCallback

fun interface LoadReference {
    fun cancel()
}
