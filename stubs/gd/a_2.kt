// Stand-in for a shrunk keyed value (a). No job reaches it: plain body.
package gd

class a_2(@JvmField val a: Any?)
