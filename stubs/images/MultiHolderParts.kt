// Stand-ins for DivKit's image loader, its callback and the cancelable load reference.
package images

import android.graphics.drawable.PictureDrawable

interface ImageDownloadCallback {
    fun onSuccess(drawable: PictureDrawable)
}

fun interface LoadReference {
    fun cancel()
}

interface ImageLoader {
    fun loadImage(imageUrl: String, callback: ImageDownloadCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageDownloadCallback): LoadReference
    fun hasSvgSupport(): Boolean?
}

