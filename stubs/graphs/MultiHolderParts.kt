// Stand-in for a shrunk graph (its node count). No job reaches it.
package graphs

class Graph(@JvmField val nodeCount: Int)
