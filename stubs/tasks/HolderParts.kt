// Stand-in for a shrunk merged callable of the review SDK (kind, two operands). No job reaches it.
package tasks

class CallbackRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
