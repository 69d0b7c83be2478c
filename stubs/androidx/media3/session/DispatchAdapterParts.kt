// Stand-ins for the shrunk private members of appcompat's Toolbar and ActionMenuView, ViewPager2 and FragmentManager that DispatchAdapter reads; no job reaches those branches: plain bodies, or the public API where one is the same member.
package androidx.media3.session

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.CopyOnWriteArrayList

val ActionMenuView.w: MenuBuilder.Callback? get() = null
val ActionMenuView.B: ActionMenuView.OnMenuItemClickListener? get() = null

val Toolbar.b: ToolbarMenuView get() = ToolbarMenuView(null)
val Toolbar.H: ToolbarMenuHost get() = ToolbarMenuHost()
val Toolbar.P: MenuBuilder.Callback? get() = null
val Toolbar.J: Toolbar.OnMenuItemClickListener? get() = null

class ToolbarMenuView(@JvmField val u: OverflowPresenter?)

interface OverflowPresenter {
    fun isOverflowShowing(): Boolean
}

class ToolbarMenuHost {
    @JvmField val providers: Any = CopyOnWriteArrayList<Any>()
    fun dispatchItemSelected(item: MenuItem): Boolean = false
}

fun MenuBuilder.Callback.onMenuClosed(menu: MenuBuilder) = onMenuModeChange(menu)
fun MenuBuilder.Callback.notifyMenuClosed(menu: MenuBuilder) = onMenuModeChange(menu)

fun FragmentManager.s(menu: MenuBuilder) {}

val ViewPager2.s: Boolean get() = isUserInputEnabled
fun ViewPager2.f(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

class ModuleHost
