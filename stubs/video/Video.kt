// Stand-ins for media3's video renderer, its builder and frame-rendered listener. No job reaches them.
package video

import android.content.Context
import android.os.Handler
import codecfactory.AdapterFactory
import exoplayer.RendererEventListener

interface FrameRenderedListener

class VideoRendererBuilder(@JvmField val context: Context) {
    @JvmField var adapterFactory: AdapterFactory? = null
    @JvmField var allowedJoiningTimeMs = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: RendererEventListener? = null
    @JvmField var maxDroppedFrames = 0
    @JvmField var built = false
}

class VideoRenderer(@JvmField val builder: VideoRendererBuilder) : app.dispatch.BaseTrackRenderer()
