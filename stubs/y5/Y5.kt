// Stand-in for a shrunk helper in package y5: Ktor's request-header setter (f_2.header). No job
// reaches it: a plain body.
package y5

object f_2 {
    @JvmStatic fun header(request: gi.c_2, name: String, value: String?) {
        request.headers.append(name, value.toString())
    }
}
