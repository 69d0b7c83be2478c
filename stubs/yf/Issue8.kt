// Stand-ins for DivKit's shrunk expression resolver (h_2) and an expression it evaluates (a).
// No job reaches them.
package yf

interface h_2

fun interface Expression {
    fun a(resolver: h_2): Any?
}
