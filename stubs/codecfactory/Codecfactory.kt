// Stand-in for media3's default codec-adapter factory. No job reaches it.
package codecfactory

class AdapterFactory(@JvmField val context: android.content.Context, @JvmField val kind: Int)
