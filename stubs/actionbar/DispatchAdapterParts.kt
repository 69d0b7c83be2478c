// Stand-ins for appcompat's toolbar action bar (its window callback) and its menu-item listener under shrunk names. No job reaches them.
package actionbar

class ToolbarOwner(@JvmField val windowCallback: android.view.Window.Callback)

class ToolbarMenuListener(@JvmField val owner: ToolbarOwner)
