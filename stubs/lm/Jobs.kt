// Stand-ins for shrunk kotlinx.coroutines job internals in package lm: a cancellable job (t1_2,
// a2_2), an engine request job (b2_2), a disposable handle (q0_2) and the cancellation-exception
// factory (e0_2). No job reaches them: plain bodies.
package lm

import java.util.concurrent.CancellationException

open class t1_2 {
    open fun b(cause: CancellationException?) {}
}

class a2_2 : t1_2()

class b2_2 : t1_2() {
    fun i0() {}
}

class q0_2 {
    fun dispose() {}
}

object e0_2 {
    @JvmStatic fun a(message: String, cause: Throwable?): CancellationException =
        CancellationException(message).apply { initCause(cause) }
}
