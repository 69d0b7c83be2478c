// Stand-in for a shrunk adapter over a key store (target, kind). No job reaches it: plain body.
package adapters

class Adapter(@JvmField val target: Any?, @JvmField val kind: Int)
