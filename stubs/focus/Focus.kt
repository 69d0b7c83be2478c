// Stand-ins for DivKit's focusable view and focus controller. No job reaches them.
package focus

open class FocusableView(context: android.content.Context) : android.view.View(context)

class FocusController
