// Stand-in for a shrunk function interface (apply) that the merged callback classes implement.
package k7

interface e_2 {
    fun apply(obj: Any?): Any?
}
