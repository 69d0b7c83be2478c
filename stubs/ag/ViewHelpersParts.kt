// Stand-ins for DivKit's shrunk JSON parsing types: a parser (h_2) and its environment (e_2). No job reaches them.
package ag

class e_2

fun interface h_2 {
    fun c(env: e_2, raw: Any?): xf.b_2
}
