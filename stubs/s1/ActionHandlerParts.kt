// Stand-in for Jetpack Navigation's shrunk graph helper (r gives the start destination, i its id).
// No job reaches it: plain body.
package s1

class Destination(@JvmField val i: Int)

object c_2 {
    @JvmStatic fun r(graph: Any?): Destination = Destination(0)
}
