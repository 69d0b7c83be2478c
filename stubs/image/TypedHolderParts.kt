// Stand-ins for media3's image renderer and its default decoder factory (handed on to media3's). No job reaches them.
package image

import androidx.media3.exoplayer.image.ImageDecoder

object ImageDecoders {
    @JvmField val DEFAULT_FACTORY: ImageDecoder.Factory = ImageDecoder.Factory.DEFAULT
}

class ImageRenderer(decoderFactory: ImageDecoder.Factory) : app.dispatch.BaseTrackRenderer()
