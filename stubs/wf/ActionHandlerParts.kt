// Stand-ins for DivKit's shrunk tab pager (current item). No job reaches them.
package wf

interface q_2 {
    fun getCurrentItem(): Int
    fun setCurrentItem(item: Int, smoothScroll: Boolean)
}

abstract class r_2 : q_2
