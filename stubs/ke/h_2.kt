// Stand-in for DivKit's shrunk tabs state (l the selected tab). No job reaches it: plain body.
package ke

class h_2 {
    @JvmField var l = 0L
}
