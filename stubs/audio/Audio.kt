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

class DefaultSink(builder: SinkBuilder)

class AudioRenderer(
    context: Context,
    adapterFactory: AdapterFactory,
    eventHandler: Handler,
    eventListener: RendererEventListener,
    sink: DefaultSink,
) : app.dispatch.BaseTrackRenderer()
