// Stand-in for Guava's shrunk list copier.
package t9

object j0_2 {
    @JvmStatic fun o(items: Collection<*>): List<Any?> = ArrayList(items)
}
