// Stand-ins for shrunk Ktor responses (library internals, no job reaches them): a response's
// headers, and a response saved with its whole body.
package hi

abstract class c_2 {
    abstract fun b(): Map<String, String>
}

class a_2(@JvmField val call: uh.c_2, @JvmField val body: ByteArray, private val origin: c_2) : c_2() {
    override fun b() = origin.b()
}
