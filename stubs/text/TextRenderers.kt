// Stand-in for media3's text renderer under a shrunk name. No job creates one.
package text

class TextTrackRenderer() : app.dispatch.BaseTrackRenderer() {
    constructor(output: exoplayer.RendererEventListener, looper: android.os.Looper) : this()

    @JvmField var finalStreamEndPositionUs = 0L
}

typealias TextRenderer = TextTrackRenderer
