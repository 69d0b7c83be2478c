// Stand-in for Kotlin reflect's shrunk collection wrapper. No job reaches it.
package base

object Wrappers {
    @JvmStatic fun wrap(values: Collection<*>): List<*> = values.toList()
}
