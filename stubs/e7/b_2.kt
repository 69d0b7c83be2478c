// Stand-in for Kotlin reflect's shrunk graph neighbours function (g gives a node's neighbours).
package e7

interface b_2 {
    fun g(o: Any?): Iterable<Any?>
}
