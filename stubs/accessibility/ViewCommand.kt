// Stand-in for a shrunk accessibility action type (library internals): performs a command on a view.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(child: View): Boolean
}
