// Stand-in for a shrunk holder of a handler (d). No job reaches it: plain body.
package app.dispatch

class s1_2(@JvmField val d: Any?)
