// Stand-ins for AppCompat's menu internals under shrunk names (menu, sub-menu, item and the
// presenter callback). No job opens such a menu: plain bodies.
package o

open class m_2 {
    open fun k(): m_2 = this
    open fun c(closeAllMenus: Boolean) {}
}

class MenuItemRef(@JvmField val b: Int)

class e0_2(@JvmField val A: m_2, @JvmField val B: MenuItemRef) : m_2()

interface x_2 {
    fun b(menu: m_2?, allClosing: Boolean)
    fun n(menu: m_2?): Boolean
}
