// Stand-in for media3's camera-motion renderer. No job reaches it.
package motion

class CameraMotionRenderer : app.dispatch.BaseTrackRenderer()
