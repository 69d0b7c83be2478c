// Stand-in for a shrunk message holder whose body (b) the merged callbacks serialise.
package q2

class h_2(@JvmField val b: Any?)
