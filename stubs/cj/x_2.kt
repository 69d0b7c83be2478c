// Stand-in for a shrunk holder (x_2.a). No job reaches it: plain body.
package cj

class x_2 {
    @JvmField val a: Any? = null
}
