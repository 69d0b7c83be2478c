// Stand-ins for DivKit's shrunk expression resolver (h_2), an expression it evaluates (a) and a
// holder of collected values (c_2.f().b()). No job reaches them.
package yf

interface h_2

fun interface Expression {
    fun a(resolver: h_2): Any?
}

class c_2 {
    class Values {
        fun b(): Collection<Any?> = emptyList()
    }

    fun f(): Values = Values()
}
