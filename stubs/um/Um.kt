// Stand-ins for a shrunk coroutine handle (c_2.d) and its dispatcher (b_2). No job reaches them.
package um

open class c_2 {
    open fun d(value: Any?) {}
}

class b_2
