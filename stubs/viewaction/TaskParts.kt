// Stand-in for an accessibility view action (performed on a view). No job reaches it.
package viewaction

interface ViewAction {
    fun perform(view: android.view.View): Boolean
}
