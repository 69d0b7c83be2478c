// Stand-in for DivKit's tabs controller: its pager and the action handler a reselected tab replays
// its action through. No job reaches it.
package tabbar

import android.view.View
import androidx.viewpager.widget.ViewPager
import tabs.TabAction

class TabsController(@JvmField val pager: ViewPager, @JvmField val actionHandler: TabActionHandler)

class TabActionHandler(@JvmField val bindingContext: BindingContext, @JvmField val actionBinder: ActionBinder)

class RootView(context: android.content.Context) : View(context) {
    fun getActionHandler(): Any? = null
}

class BindingContext(@JvmField val rootView: RootView, @JvmField val resolver: Any?)

class ActionBinder {
    fun handleAction(view: RootView, resolver: Any?, action: TabAction, reason: String, handler: Any?): Boolean = false
}
