// Stand-in for DivKit's shrunk text value (j its text, d its cursor). No job reaches it.
package be

class g_2(private val text: String, @JvmField val d: Int) {
    fun j(): String = text
}
