// Stand-in for a shrunk cancellable future. No job reaches it: plain body.
package x9

class w_2 {
    fun cancel(mayInterrupt: Boolean): Boolean = false
}
