// Stand-in for a shrunk merged comparator (kind picks the ordering). No job reaches it: a plain body that keeps the given order.
package sorting

class VariantComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
