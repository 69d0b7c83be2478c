// Stand-ins for shrunk kotlinx.coroutines job internals in package lm: a cancellable job (t1_2,
// a2_2). No job reaches them: plain bodies.
package lm

import java.util.concurrent.CancellationException

open class t1_2 {
    open fun b(cause: CancellationException?) {}
}

class a2_2 : t1_2()
