// Stand-in for the shrunk kotlin.collections helpers in package cj: last (f1), plus (O0), toSet (E1)
// and toList (z1); they hand on to the standard library.
package cj

object l_2 {
    @JvmStatic fun O0(items: Collection<Any?>, value: Any?): List<Any?> = items + value
    @JvmStatic fun E1(items: Iterable<*>): Set<Any?> = items.toSet()
    @JvmStatic fun z1(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun f1(list: List<*>): Any? = list.last()
}
