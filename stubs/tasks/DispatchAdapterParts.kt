// Stand-in for appcompat's shrunk cascading-menu hover task. No job reaches it: a plain body.
package tasks

import androidx.appcompat.view.menu.MenuBuilder
import menu.MenuEntry
import menu.MenuItemHolder

class HoverTask(adapter: Any?, next: MenuEntry?, item: MenuItemHolder, menu: MenuBuilder, kind: Int) : Runnable {
    override fun run() {}
}
