// Stand-in for a shrunk kotlinx.serialization tree encoder: its tag stack (a) and putElement (N).
// No job reaches it.
package mn

class z_2 {
    @JvmField val a = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, ln.o_2>()
    fun N(key: String, element: ln.o_2) {
        content[key] = element
    }
}
