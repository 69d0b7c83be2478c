// Stand-in for a shrunk precondition helper (library internals).
package app.context

object ExceptionUtils {
    @JvmStatic fun checkPositionIndexes(start: Int, end: Int) {
        if (start < 0 || start > end) throw IndexOutOfBoundsException("start $start, end $end")
    }
}
