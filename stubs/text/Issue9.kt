// Stand-in for media3's text renderer under a shrunk name. No job creates one.
package text

class TextTrackRenderer : app.dispatch.BaseTrackRenderer() {
    @JvmField var finalStreamEndPositionUs = 0L
}
