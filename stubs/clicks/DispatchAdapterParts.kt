// Stand-in for Toolbar's shrunk menu-view item listener (its toolbar). No job reaches it.
package clicks

class ToolbarClickListener(@JvmField val toolbar: Any?)
