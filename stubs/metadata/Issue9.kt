// Stand-in for media3's metadata renderer under a shrunk name. No job creates one.
package metadata

class MetadataTrackRenderer : app.dispatch.BaseTrackRenderer()
