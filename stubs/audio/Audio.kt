// Stand-ins for media3's audio renderer, default sink, its builder and the silence skipper. No job reaches them.
package audio

import android.content.Context
import android.os.Handler
import audioproc.AudioProcessor
import codecfactory.AdapterFactory
import exoplayer.RendererEventListener
import mediasession.AudioProcessorChain

class SilenceSkippingProcessor : AudioProcessor

class SinkBuilder(@JvmField val context: Context) {
    @JvmField var built = false
    @JvmField var processorChain: AudioProcessorChain? = null
    @JvmField var supportProvider: Any? = null
}

class DefaultSink(@JvmField val builder: SinkBuilder)

class AudioRenderer(
    @JvmField val context: Context,
    @JvmField val adapterFactory: AdapterFactory,
    @JvmField val eventHandler: Handler,
    @JvmField val eventListener: RendererEventListener,
    @JvmField val sink: DefaultSink,
) : app.dispatch.BaseTrackRenderer()
