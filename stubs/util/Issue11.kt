// Stand-in for a shrunk state helper (library internals): iterator states are numbered from 1, so
// their order is the number less one.
package util

object AlignmentUtil {
    @JvmStatic fun classify(state: Int) = state - 1
}
