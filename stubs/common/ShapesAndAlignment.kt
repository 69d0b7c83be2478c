// Stand-ins for shrunk library helpers (no job reaches them): a shape with its order and
// alignment modes by number.
package common

class Shape(@JvmField val radius: Float) {
    companion object {
        @JvmStatic fun compare(a: Shape, b: Shape) = a.radius.compareTo(b.radius)
    }
}

object AlignmentUtil {
    /** Alignment numbers start at 1, so mode 0 is the first alignment. */
    @JvmStatic fun ordinal(alignment: Int) = alignment - 1
}
