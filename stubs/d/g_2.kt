// Stand-in for a shrunk merged task (kind, first, second). No job reaches it: plain body.
package d

class g_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
