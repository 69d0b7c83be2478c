// Stand-in for a shrunk wrapper (target, kind). No job reaches it: plain body.
package wrappers

class Wrapper(@JvmField val target: Any?, @JvmField val kind: Int)
