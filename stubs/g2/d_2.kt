// Stand-in for a shrunk cache (capacity, load factor, access order). No job reaches it: plain body.
package g2

class d_2(@JvmField val capacity: Int, @JvmField val loadFactor: Float, @JvmField val accessOrder: Boolean)
