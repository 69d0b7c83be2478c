// Stand-in for a shrunk predicate (a). No job reaches it: plain body.
package vj

fun interface d_2 {
    fun a(value: Any?): Boolean
}
