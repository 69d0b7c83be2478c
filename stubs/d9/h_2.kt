// Stand-in for a shrunk swipe-dismiss callback (a takes the new state). No job reaches it.
package d9

interface h_2 {
    fun a(state: Int)
}
