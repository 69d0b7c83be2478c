// Stand-in for a shrunk media-session value made from a code. No job reaches it: plain body.
package mediasession

class m2_2(@JvmField val code: Int)
