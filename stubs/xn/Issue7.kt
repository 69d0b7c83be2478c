// Stand-in for Room's shrunk query-argument binder.
package xn

object d_2 {
    @JvmStatic fun f(program: d5.f_2?, args: Array<Any?>?) {}
}
