// Stand-ins for shrunk helpers in package y5: a callable (p_2) and Ktor's request-header setter
// (f_2.G). No job reaches them: plain bodies.
package y5

interface p_2 {
    fun call(): Any?
}

object f_2 {
    @JvmStatic fun G(request: gi.c_2, name: String, value: String?) {
        request.c.u0(name, value.toString())
    }
}
