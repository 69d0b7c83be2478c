// Stand-in for Kotlin's shrunk equality check (d_2.l).
package xn

object d_2 {
    /** Room's query-argument binder; plain body. */
    @JvmStatic fun f(program: d5.f_2?, args: Array<Any?>?) {}

    @JvmStatic fun l(first: Any?, second: Any?): Boolean = first == second
}
