// Stand-in for DivKit's shrunk logging constant (a_2.a). No job reaches it.
package ef

object a_2 {
    @JvmField val a: Any? = null
}
