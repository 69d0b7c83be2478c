// Stand-ins for a tab strip's shrunk tab, view and listener types (Material tabs and DivKit tabs). No job reaches them.
package tabs

class TabView(@JvmField val position: Int)

class TabAction(@JvmField val details: Any?)

class TabData(@JvmField val action: TabAction?)

class TabItem(@JvmField val tab: TabData)

class TabsView {
    @JvmField var tabListener: Any? = null
    @JvmField var tabItems: List<TabItem?>? = null
}

interface TabSelectedListener {
    fun onTabSelected(tab: TabView)
}

interface TabReselectedListener {
    fun onTabReselected(tab: TabView)
}
