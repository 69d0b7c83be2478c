// Stand-in for the shrunk kotlin.collections helper last() in package cj.
package cj

object l_2 {
    @JvmStatic fun f1(list: List<*>): Any? = list.last()
}
