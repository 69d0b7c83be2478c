// Stand-ins for Glide's encoder and its options under shrunk names.
package h6

class h_2

interface b_2 {
    fun h(data: Any?, file: java.io.File?, options: h_2?): Boolean
}
