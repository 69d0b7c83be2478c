// Stand-in for a shrunk Glide context-bound holder. No job reaches it.
package l6

class d_2(@JvmField val context: android.content.Context, @JvmField val kind: Int)
