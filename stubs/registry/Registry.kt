// Stand-in for a shrunk registry (capacity). No job reaches it: plain body.
package registry

class Registry(@JvmField val capacity: Int)
