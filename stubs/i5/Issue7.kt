// Stand-in for a shrunk merged factory lambda. No job reaches it.
package i5

class p_2(@JvmField val kind: Int)
