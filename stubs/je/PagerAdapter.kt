// Stand-in for DivKit's shrunk pager adapter (v.c its item count). No job reaches it.
package je

class Items {
    fun c(): Int = 0
}

class b_2 {
    @JvmField val v = Items()
}
