// Stand-ins for Retrofit's shrunk call, callback, response and fatal-error helper. No job reaches them.
package lo

class r0_2(@JvmField val body: Any?)

class a0_2 {
    fun c(response: okhttp3.Response): r0_2 = r0_2(response.body)
}

interface g_2 {
    fun a(call: a0_2, response: r0_2)
    fun j(call: a0_2, t: Throwable)
}

object y0_2 {
    @JvmStatic fun r(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
