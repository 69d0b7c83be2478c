// Stand-ins for DivKit's shrunk divider view (colour, orientation), tabs layout (its adapter),
// a view with its path (f0_2), an edit text (s_2), and the layout setters SwitchLambda calls. No job reaches them: plain bodies.
package le

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager

class c0_2 {
    @JvmField var dividerColor = 0

    @JvmField var horizontal = false

    fun setDividerColor(color: Int) {
        dividerColor = color
    }

    fun setHorizontal(value: Boolean) {
        horizontal = value
    }
}

class TabsPager {
    fun setDisabledScrollPages(pages: Set<Int>) {}
}

class Tabs(@JvmField val c: Any?)

class TabsAdapter {
    @JvmField val c = TabsPager()

    @JvmField val y: Tabs? = null
}

class h0_2 {
    @JvmField val divTabsAdapter: TabsAdapter? = null
}

open class f0_2(context: Context) : View(context) {
    @JvmField val path: xd.c_2? = null
}

class d0_2 {
    fun setInteractive(value: Boolean) {}
}

class j0_2 {
    fun setWrapDirection(direction: Int) {}
}

class u_2 {
    fun setOrientation(orientation: Int) {}
}

class n_2 {
    fun setColumnCount(count: Int) {}
}

interface o_2 {
    fun setNeedClipping(value: Boolean)
}

object m0_2 {
    @JvmField val a: Any? = null
}

open class s_2(context: Context) : EditText(context) {
    fun `setEnabled$div_release`(enabled: Boolean) {
        isEnabled = enabled
    }
}
