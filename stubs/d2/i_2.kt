// Stand-in for media3 DASH's shrunk segment index (segment numbers, times and counts, the segment
// for a number, whether it is explicit). No job reaches it.
package d2

interface i_2 {
    fun a(first: Long, second: Long): Long
    fun b(first: Long, second: Long): Long
    fun c(first: Long, second: Long): Long
    fun d(index: Long): e2.j?
    fun f(first: Long, second: Long): Long
    fun getTimeUs(index: Long): Long
    fun i(value: Long): Long
    fun l(): Boolean
    fun n(): Long
    fun o(first: Long, second: Long): Long
}
