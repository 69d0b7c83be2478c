// Stand-in for a shrunk context-bound function (its context and kind). No job reaches it.
package factories

class ContextFunction(@JvmField val context: android.content.Context, @JvmField val kind: Int)
