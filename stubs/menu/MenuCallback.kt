// Stand-in for appcompat's menu presenter callback and menu model under shrunk names. No job
// reaches them: plain bodies. The menu builder's item and mode callbacks share the name.
package menu

class MenuModel

interface MenuCallback {
    fun onCloseMenu(menu: MenuModel?, closing: Boolean) {}
    fun onOpenSubMenu(menu: MenuModel?): Boolean = false

    // The menu builder's callback, merged under the same name.
    fun onMenuItemSelected(menu: ActionMenu, item: android.view.MenuItem): Boolean = false
    fun onMenuModeChange(menu: ActionMenu) {}
}
