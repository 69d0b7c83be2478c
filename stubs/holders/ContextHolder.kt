// Stand-in for media3's context-bound lock holder under a shrunk name. No job creates one.
package holders

class ContextHolder(@JvmField val context: android.content.Context)
