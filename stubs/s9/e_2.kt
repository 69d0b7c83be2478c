// Stand-in for a shrunk releasable interface that the merged callback classes implement.
package s9

interface e_2 {
    fun release()
}
