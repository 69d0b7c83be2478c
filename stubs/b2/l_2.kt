// Stand-in for a shrunk pair holder (d, e). No job reaches it: plain body.
package b2

class l_2(@JvmField val d: Any?, @JvmField val e: Any?)
