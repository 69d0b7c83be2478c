// Stand-in for Kotlin's shrunk equality check (d_2.l).
package xn

object d_2 {
    @JvmStatic fun l(first: Any?, second: Any?): Boolean = first == second
}
