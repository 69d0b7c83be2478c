// Stand-ins for appcompat's menu internals under shrunk names: the cascading popup's hover host and entries, and the merged menu callbacks. No job reaches them.
package menu

import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class MenuEntry(@JvmField val menu: MenuBuilder)

class MenuHost(@JvmField val handler: Handler) {
    @JvmField val entries: List<Any?> = ArrayList()
}

class MenuItemHolder

interface MenuPresenter {
    fun onMenuClosed(menu: MenuBuilder)
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
    fun removeCallbacks(menu: MenuBuilder, item: MenuItem)
    fun postItemSelection(menu: MenuBuilder, item: MenuItemHolder)
}
