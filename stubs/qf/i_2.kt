// Stand-in for a shrunk value holder (c). No job reaches it: plain body.
package qf

class i_2(@JvmField val c: Any?)
