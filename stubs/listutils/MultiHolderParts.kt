// Stand-in for Kotlin reflect's list compaction.
package listutils

object CollectionUtils {
    @JvmStatic fun compact(list: ArrayList<Any?>): List<Any?> = list.apply { trimToSize() }
}
