// Stand-ins for media3 ExoPlayer's renderer (the base renderer under another name) and event listener. No job reaches them.
package exoplayer

typealias Renderer = app.dispatch.BaseTrackRenderer

interface RendererEventListener
