// Stand-in for appcompat's menu presenter callback and menu model under shrunk names. No job
// reaches them: plain bodies.
package menu

class MenuModel

interface MenuCallback {
    fun onCloseMenu(menu: MenuModel?, closing: Boolean)
    fun onOpenSubMenu(menu: MenuModel?): Boolean
}
