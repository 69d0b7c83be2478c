// Stand-in for media3's metadata renderer under a shrunk name. No job creates one.
package metadata

class MetadataTrackRenderer() : app.dispatch.BaseTrackRenderer() {
    constructor(output: exoplayer.RendererEventListener, looper: android.os.Looper) : this()
}

typealias MetadataRenderer = MetadataTrackRenderer
